/*
 * Three expression-bodied top-level functions; two are extensions passing their receiver onward.
 */
package okio

fun a(): X_2 = d_2()

fun X_2.b(): f_2 = T_2(this)

fun Z_2.c(): g_2 = U_2(this)
