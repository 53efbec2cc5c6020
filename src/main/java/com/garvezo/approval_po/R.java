package com.garvezo.approval_po;

public final class R {
   private R() {}

   public static final class array {
      public static int com_google_android_gms_fonts_certs = 2130903040;
      public static int com_google_android_gms_fonts_certs_dev = 2130903041;
      public static int com_google_android_gms_fonts_certs_prod = 2130903042;
      public static int preloaded_fonts = 2130903043;

      private array() {}
   }

   public static final class color {
      public static int black = 2131099681;
      public static int grey = 2131099742;
      public static int ic_launcher_background = 2131099745;
      public static int warna1 = 2131100393;
      public static int warna2 = 2131100394;
      public static int white = 2131100395;

      private color() {}
   }

   public static final class dimen {
      public static int fab_margin = 2131165328;
      public static int icon_height = 2131165339;
      public static int icon_width = 2131165340;
      public static int padding_lg = 2131165954;
      public static int padding_md = 2131165955;
      public static int padding_sm = 2131165956;

      private dimen() {}
   }

   public static final class drawable {
      public static int bars_solid = 2131230842;
      public static int boxes_stacked_solid = 2131230843;
      public static int calculator_solid = 2131230852;
      public static int calendar_days_solid = 2131230853;
      public static int circle_plus_solid = 2131230854;
      public static int code_solid = 2131230855;
      public static int download_solid = 2131230861;
      public static int empty_height_divider = 2131230862;
      public static int empty_width_divider = 2131230863;
      public static int floppy_disk_solid = 2131230864;
      public static int gear_solid = 2131230865;
      public static int handshake_simple_solid = 2131230866;
      public static int ic_launcher_background = 2131230877;
      public static int ic_launcher_foreground = 2131230878;
      public static int id_card_solid = 2131230887;
      public static int key = 2131230888;
      public static int login = 2131230889;
      public static int logo = 2131230890;
      public static int logout = 2131230891;
      public static int money_bill_solid = 2131230913;
      public static int people_robbery_solid = 2131230964;
      public static int percent = 2131230965;
      public static int rotate_solid = 2131230966;
      public static int rupiah_sign_solid = 2131230967;
      public static int scissors_solid = 2131230968;
      public static int search = 2131230969;
      public static int server_solid = 2131230970;
      public static int shield_halved_solid = 2131230971;
      public static int spa_solid = 2131230972;
      public static int star_solid = 2131230973;
      public static int tags_solid = 2131230974;
      public static int thumbs_up_solid = 2131230976;
      public static int trash_solid = 2131230979;
      public static int truck_fast_solid = 2131230980;
      public static int user_solid = 2131230981;

      private drawable() {}
   }

   public static final class font {
      public static int lato = 2131296256;
      public static int poppins = 2131296257;

      private font() {}
   }

   public static final class id {
      public static int action_settings = 2131361859;
      public static int btLogin = 2131361892;
      public static int btMenu = 2131361893;
      public static int btRefresh = 2131361894;
      public static int btServer = 2131361895;
      public static int btSimpan = 2131361896;
      public static int etCari = 2131361982;
      public static int etInput = 2131361983;
      public static int etPass = 2131361984;
      public static int etUser = 2131361985;
      public static int fragmentDaftarPurchaseOrder = 2131362003;
      public static int fragmentDetailPurchaseOrder = 2131362004;
      public static int fragmentEditDetailPurchaseOrder = 2131362005;
      public static int fragmentHome = 2131362006;
      public static int fragmentLogin = 2131362007;
      public static int fragmentSetting = 2131362008;
      public static int imageView = 2131362032;
      public static int layoutContent = 2131362046;
      public static int nav_graph = 2131362118;
      public static int nav_host_fragment_content_main = 2131362120;
      public static int pb = 2131362154;
      public static int rv = 2131362175;
      public static int rvDetail = 2131362176;
      public static int rvFooter = 2131362177;
      public static int rvHeader = 2131362178;
      public static int tfCari = 2131362286;
      public static int tfInput = 2131362287;
      public static int tfPass = 2131362288;
      public static int tfUser = 2131362289;
      public static int tv = 2131362306;
      public static int tv1 = 2131362307;
      public static int tv2 = 2131362308;
      public static int tvJudul = 2131362309;
      public static int tvJumlah = 2131362310;
      public static int tvLine1 = 2131362311;
      public static int tvLine2 = 2131362312;
      public static int tvServer = 2131362313;

      private id() {}
   }

   public static final class layout {
      public static int activity_main = 2131558428;
      public static int dialog_input_string = 2131558445;
      public static int dialog_opsi = 2131558446;
      public static int dialog_pilihan_barang = 2131558447;
      public static int dialog_pilihan_supplier = 2131558448;
      public static int dialog_progress = 2131558449;
      public static int dialog_uang = 2131558450;
      public static int fragment_daftar = 2131558451;
      public static int fragment_daftar_purchase_order = 2131558452;
      public static int fragment_detail_purchase_order = 2131558453;
      public static int fragment_edit_detail_purchase_order = 2131558454;
      public static int fragment_home = 2131558455;
      public static int fragment_login = 2131558456;
      public static int item_1 = 2131558457;
      public static int item_angka = 2131558458;
      public static int item_detail_purchase_order = 2131558459;
      public static int item_field = 2131558460;
      public static int item_menu = 2131558461;
      public static int item_purchase_order = 2131558462;
      public static int item_total = 2131558463;

      private layout() {}
   }

   public static final class menu {
      public static int menu_main = 2131689472;

      private menu() {}
   }

   public static final class mipmap {
      public static int ic_launcher = 2131755008;
      public static int ic_launcher_foreground = 2131755009;
      public static int ic_launcher_round = 2131755010;

      private mipmap() {}
   }

   public static final class navigation {
      public static int nav_graph = 2131820544;

      private navigation() {}
   }

   public static final class string {
      public static int action_settings = 2131951643;
      public static int angka_000 = 2131951645;
      public static int app_name = 2131951646;
      public static int detail_purchase_order = 2131951665;
      public static int edit_detail = 2131951666;
      public static int first_fragment_label = 2131951672;
      public static int fragment_daftar_po = 2131951673;
      public static int fragment_detail_po = 2131951674;
      public static int fragment_edit_detail_purchase_order_label = 2131951675;
      public static int fragment_home = 2131951676;
      public static int fragment_login = 2131951677;
      public static int fragment_setting = 2131951678;
      public static int input_jumlah = 2131951681;
      public static int konfirmasi = 2131951683;
      public static int login = 2131951684;
      public static int lorem_ipsum = 2131951685;
      public static int menu = 2131951723;
      public static int next = 2131951788;
      public static int no_dokumen_atau_supplier = 2131951789;
      public static int password = 2131951790;
      public static int pencarian = 2131951796;
      public static int previous = 2131951797;
      public static int sample_jumlah = 2131951798;
      public static int second_fragment_label = 2131951803;
      public static int server = 2131951804;
      public static int textview = 2131951808;
      public static int user_name = 2131951809;

      private string() {}
   }

   public static final class style {
      public static int Base_Theme_ApprovalPO = 2132017239;
      public static int MyButton = 2132017457;
      public static int ShapeAppearance_App_MediumComponent = 2132017489;
      public static int ShapeAppearance_App_SmallComponent = 2132017490;
      public static int TextAppearance_App_Button = 2132017550;
      public static int TextAppearance_App_Judul = 2132017551;
      public static int TextAppearance_App_JudulBesar = 2132017552;
      public static int TextAppearance_App_JudulHalaman = 2132017553;
      public static int TextAppearance_App_Menu = 2132017554;
      public static int TextAppearance_App_Text = 2132017555;
      public static int ThemeOverlay_App_FloatingActionButton = 2132017779;
      public static int Theme_ApprovalPO = 2132017698;
      public static int Widget_App_Dialog = 2132017891;
      public static int Widget_App_FloatingActionButton = 2132017892;

      private style() {}
   }

   public static final class xml {
      public static int backup_rules = 2132148224;
      public static int data_extraction_rules = 2132148225;

      private xml() {}
   }
}
