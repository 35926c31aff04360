/*
 * Hosts a drill-down picker over a tree of EvvetraChooseItemState. It reads the first state from
 * the launching intent and shows it through stateFlow. Each pick either steps into the item's
 * children or, on a leaf, returns the whole path of picks. resultStack holds the picks so far and
 * stateHistory holds the lists left behind, so back pops one of each, and with no history left
 * back closes the activity. ChooseItemContract packs the input into the launch intent and unpacks
 * the picked path, or null when the result is not OK.
 */
package com.evvetra.design.v2.component.akseleranchooseitems

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.res2.AnimIds
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Stack

class EvvetraChooseItemActivity : ComponentActivity() {
    companion object {}

    /**
     * Set in onCreate before setContent. Replacing its value redraws the picker.
     */
    lateinit var stateFlow: MutableStateFlow<EvvetraChooseItemsState>

    /**
     * Counts the levels stepped down below the first list, and is the index into the caller's
     * selected list.
     */
    private var depth = 0
    val stateHistory = Stack<EvvetraChooseItemsState>()
    var resultStack = Stack<EvvetraChooseItemState>()
        private set

    /**
     * A non-leaf pick pushes onto both stacks, so after two such picks each holds two entries and
     * back pops one of each, returning to the second-level list.
     */
    override fun onBackPressed() {
        if (resultStack.isNotEmpty()) {
            depth -= 1
            resultStack.pop()
        }

        if (stateHistory.isEmpty()) {
            super.onBackPressed()
        } else {
            val state = stateHistory.pop()
            stateFlow.value = state
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(AnimIds.enter, AnimIds.exit)
        val contractInput: EvvetraChooseItemContractInput? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.extras?.getParcelable(
                    "KEY_STATE",
                    EvvetraChooseItemContractInput::class.java
                )
            else intent.extras?.getParcelable("KEY_STATE") as? EvvetraChooseItemContractInput
        // The launch must carry an input with a state; a missing extra makes this throw.
        stateFlow = MutableStateFlow(contractInput?.state!!)

        setContent {
            val stateCompose by stateFlow.collectAsState()

            EvvetraChooseItemsContent(state = stateCompose) { event ->
                when (event) {
                    is ChooseItemsEvent.BackEvent -> onBackPressed()
                    is ChooseItemsEvent.ItemSelectedEvent -> {
                        // Recorded before the leaf check, so the returned path ends with the leaf
                        // itself.
                        resultStack.push(event.item)

                        if (event.item.child.isNotEmpty()) {
                            // stateCompose is the list being left, saved so back can restore it.
                            stateHistory.push(stateCompose)
                            depth += 1

                            // selected is indexed by depth, so entry 0 is for the first list and
                            // entry n for the list reached after n picks; a shorter list leaves
                            // this level without a selection.
                            val selected = contractInput?.selected?.let { it.getOrNull(depth) }
                            // copy keeps the other fields of the state and swaps only title, items
                            // and selected.
                            stateFlow.value = stateFlow.value.copy(
                                title = event.item.name,
                                items = event.item.child,
                                selected = selected
                            )


                        } else {
                            val data = Intent()
                            val bundle = Bundle()
                            // Stack order is insertion order, so the array runs from the
                            // first-level pick to the leaf.
                            bundle.putParcelableArray("KEY_RESULT", resultStack.toTypedArray())
                            data.putExtras(bundle)
                            setResult(RESULT_OK, data)
                            finish()
                        }

                    }
                }
            }
        }
    }

    class ChooseItemContract() :
        ActivityResultContract<EvvetraChooseItemContractInput,
                Array<EvvetraChooseItemState>?>() {

        override fun createIntent(
            context: Context,
            input: EvvetraChooseItemContractInput
        ): Intent {
            val intent = Intent(context, EvvetraChooseItemActivity::class.java)
            val bundle = Bundle()
            // The key matches the one onCreate reads.
            bundle.putParcelable("KEY_STATE", input)
            intent.putExtras(bundle)
            return intent
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): Array<EvvetraChooseItemState>? {
            return when {
                // Backing out past the first list finishes without setResult, which arrives here
                // as a non-OK code and yields null.
                resultCode != RESULT_OK -> {
                    null
                }

                // API 33 and later offer a typed getter. Older versions return plain Parcelables
                // that must be cast one by one.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    intent?.extras?.getParcelableArray("KEY_RESULT",
                        EvvetraChooseItemState::class.java)

                else ->
                    intent?.extras?.getParcelableArray("KEY_RESULT")!!
                        .map { it as EvvetraChooseItemState }
                        .toTypedArray()
            }

        }


    }


}
