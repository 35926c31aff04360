/*
 * Declares an abstract class that has no fields, constructors or methods of its own.
 */
package com.evvetra.lender.ui.misalio.bottomsheet;

public abstract class MisaLioBottomSheetBase{
}
