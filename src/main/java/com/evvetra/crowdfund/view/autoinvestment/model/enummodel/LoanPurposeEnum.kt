/*
 * Maps each loan purpose to a string resource id and turns the entries into a list of selectable
 * options. Each option is keyed by the enum name and labelled with its localized string.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.enummodel

import android.content.Context
import app.keyvalue.KeyValueModel
import app.resources4.ResourceIds2

enum class LoanPurposeEnum(val value: Int) {
    PRODUCTIVE(ResourceIds2.loanPurposeProductive),
    CONSUMPTIVE(ResourceIds2.loanPurposeConsumptive),
    MIXED(ResourceIds2.loanPurposeMixed);

    companion object {
        /**
         * Builds a new list in declaration order and resolves every label through the given
         * Context. A chosen key maps back to its entry with valueOf.
         */
        fun createOptions(context: Context): ArrayList<KeyValueModel> {
            return arrayListOf(
                KeyValueModel(PRODUCTIVE.name, context.getString(PRODUCTIVE.value)),
                KeyValueModel(CONSUMPTIVE.name, context.getString(CONSUMPTIVE.value)),
                KeyValueModel(MIXED.name, context.getString(MIXED.value)),
            )
        }
    }
}
