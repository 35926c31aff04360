/*
 * Events a bank form screen can emit: navigation actions as singleton objects, and text edits
 * carrying the new field value.
 */
package app.bank.form

sealed interface BankFormEvent {
    data object BackEvent : BankFormEvent

    data object ChooseBankEvent : BankFormEvent

    data object BackAndSaveEvent : BankFormEvent

    data object NextEvent : BankFormEvent

    class AccountHolderChangedEvent(val value : String) : BankFormEvent

    class AccountNumberChangedEvent(val value : String) : BankFormEvent
}
