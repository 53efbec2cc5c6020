/*
 * Inflates fragment_login and resolves its six required children by id, in the order buttons, edit
 * texts, then text input layouts. Both inflate overloads end in bind, which returns a binding only
 * when every lookup succeeds and otherwise throws NullPointerException. The root view must be a
 * LinearLayout.
 */
package com.garvezo.approval_po.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvezo.approval_po.R;

/**
 * Holds the views of fragment_login: the two buttons and the user and password fields with their
 * layouts, under a LinearLayout root.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btServer;

  @NonNull
  public final TextInputEditText etPass;

  @NonNull
  public final TextInputEditText etUser;

  @NonNull
  public final TextInputLayout tfPass;

  @NonNull
  public final TextInputLayout tfUser;

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull Button btServer, @NonNull TextInputEditText etPass,
      @NonNull TextInputEditText etUser, @NonNull TextInputLayout tfPass,
      @NonNull TextInputLayout tfUser) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btServer = btServer;
    this.etPass = etPass;
    this.etUser = etUser;
    this.tfPass = tfPass;
    this.tfUser = tfUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container applies the root's own
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found is named in the exception.
    missingId: {
      id = R.id.btLogin;
      // findChildViewById searches beneath rootView; a null result jumps past the return to the
      // exception.
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btServer;
      Button btServer = ViewBindings.findChildViewById(rootView, id);
      if (btServer == null) {
        break missingId;
      }

      id = R.id.etPass;
      TextInputEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etUser;
      TextInputEditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.tfPass;
      TextInputLayout tfPass = ViewBindings.findChildViewById(rootView, id);
      if (tfPass == null) {
        break missingId;
      }

      id = R.id.tfUser;
      TextInputLayout tfUser = ViewBindings.findChildViewById(rootView, id);
      if (tfUser == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a layout with another root type would throw
      // ClassCastException here.
      return new FragmentLoginBinding((LinearLayout) rootView, btLogin, btServer, etPass, etUser,
          tfPass, tfUser);
    }
    // Only reached by break missingId, with id still holding the lookup that failed;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
