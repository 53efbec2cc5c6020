/*
 * Produces random sample values: an SKU or a goods name picked from fixed five-item lists, an
 * integer from 0 to 9, and a double from 0 up to but not including 100000.
 */
package com.garvezo.approval_po.helper

import kotlin.random.Random

class Sample {
    companion object {
        fun randomSku(): String{
            return listOf("B001","B002","B003","B004","B005").shuffled().first()
        }

        fun randomNamaBarang(): String{
            return listOf("MARLBORO PUTIH","TEH BOTOL SOSRO","NASI GORENG","JUS JERUK","SENDOK PLASTIK").shuffled().first()
        }

        fun randomInt(): Int{
            return Random.nextInt(10)
        }

        fun randomDouble(): Double{
            return Random.nextDouble(100000.0)
        }
    }
}
