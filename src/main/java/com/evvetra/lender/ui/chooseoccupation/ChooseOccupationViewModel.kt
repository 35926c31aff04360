/*
 * Drives a drill-down picker over occupations up to three tiers deep. fetchOccupations loads the
 * list through the use case, and handleOccupations turns it into a tree of item states and
 * publishes it as the first level. onItemSelected opens a level when the item has children and
 * otherwise records a leaf and publishes the chosen path. onBackPressed undoes one level, or emits
 * backEvent at the top. stateStack holds one saved state per opened level, and selectionStack
 * holds one item per opened level plus at most one leaf on top, so both must change together.
 */
package com.evvetra.lender.ui.chooseoccupation

import app.text.UiText
import androidx.lifecycle.MutableLiveData
import app.resources4.ResourceIds2
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier2
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier3
import java.util.Stack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.occupation.GetOccupationsUseCase
class ChooseOccupationViewModel(private val getOccupationUseCase:GetOccupationsUseCase):BaseViewModel() {

    /**
     * Fired by onBackPressed only when no saved level is left; the payload is a bare Object and
     * carries no data.
     */
    val backEvent= MutableLiveData<SingleUseHolder<Any>>()
    val selectedOccupationEvent= MutableLiveData<SingleUseHolder<SelectedOccupation>>()
    private var query:String=""
    /**
     * States saved before each drill-down, restored one per back press.
     */
    private val stateStack:Stack<ChooseOccupationState> =Stack()
    /**
     * Starts in loading so the screen waits until handleOccupations replaces this state.
     */
    private val stateFlow=MutableStateFlow(ChooseOccupationState(isLoading = true))
    val state:StateFlow<ChooseOccupationState> = stateFlow.asStateFlow()


    /**
     * Opened items in order, tier 1 at index 0, with at most one chosen leaf on top.
     */
    private val selectionStack:Stack<ChooseOccupationItemState> =Stack();

    /**
     * Builds the result from the bottom of selectionStack: index 0 gives every code, tier1Id and
     * occupationName, while indices 1 and 2 give only tier2Id and tier3Id. Example: [A, B, C]
     * gives tier1Id=A.id, tier2Id=B.id, tier3Id=C.id and occupationName=A.name, so the name is
     * never the leaf's. An empty stack publishes nothing.
     */
    private fun publishSelection() {

        val selectedOccupation =
            if(selectionStack.size>=3) {
              SelectedOccupation(
                    bcaCode = selectionStack[0].bcaCode,
                    tanamduitCode = selectionStack[0].tanamDuitCode,
                    tier1Id = selectionStack[0].id,
                    tier2Id = selectionStack[1].id,
                    tier3Id = selectionStack[2].id,
                    occupationName=selectionStack[0].name
                )
            }else if(selectionStack.size>=2){
               SelectedOccupation(
                    bcaCode = selectionStack[0].bcaCode,
                    tanamduitCode = selectionStack[0].tanamDuitCode,
                    tier1Id = selectionStack[0].id,
                    tier2Id = selectionStack[1].id,
                    occupationName=selectionStack[0].name
                )
            }else if(selectionStack.size>=1){
               SelectedOccupation(
                    bcaCode = selectionStack[0].bcaCode,
                    tanamduitCode = selectionStack[0].tanamDuitCode,
                    tier1Id = selectionStack[0].id,
                    occupationName=selectionStack[0].name
                )
            }else null
        if(selectedOccupation!=null) {
            selectedOccupationEvent.value = SingleUseHolder(selectedOccupation)
        }
    }

    /**
     * Maps the raw data into a three-level tree. The tier fields are cast to lists without a type
     * check. A null tier becomes an empty list, so child.isEmpty() marks a leaf, and tier-3 items
     * are always leaves. Only tier-1 items are given the bni, bca and tanamduit codes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun preprocessList(data: List<DataOccupation>): List<ChooseOccupationItemState> {
        return data.map { item->
            ChooseOccupationItemState(
                id = item.occupationId,
                name = item.occupationName,
                bniCode = item.bniCode,
                bcaCode = item.bcaCode,
                tanamDuitCode = item.tanamduitCode,
                child = (item.occupationTier2 as List<DataOccupationTier2>?)?.map { tier2Item ->
                    ChooseOccupationItemState(
                        id = tier2Item.occupationId,
                        name = tier2Item.occupationName,
                        child = (tier2Item.occupationTier3 as List<DataOccupationTier3>?)?.map { tier3Item ->
                            ChooseOccupationItemState(
                                id = tier3Item.occupationId,
                                name = tier3Item.occupationName,
                                child = listOf() ,
                            )
                        }?: listOf()
                    )
                } ?: listOf()
            )
        }
    }


     /**
      * Replaces the whole state and resets the title to the default one; the stacks are left as
      * they are.
      */
     private fun handleOccupations( occupations:List<DataOccupation> ){
        val processList=preprocessList(occupations)
        stateFlow.value=ChooseOccupationState(
            isLoading = false,
            occupationName =UiText.ResourceError(ResourceIds2.chooseOccupationTitle),
            items=processList
        )
    }

    fun onItemSelected(item: ChooseOccupationItemState){
        // An item with children opens the next level instead of finishing the choice.
        if(item.child.isNotEmpty()){
            // Saved before the replacement so onBackPressed can bring this level back.
            stateStack.push( state.value )
            stateFlow.value=state.value.copy(occupationName = UiText.InputErrorText(item.name),items=item.child)
            selectionStack.push(item)
        }else{
            // A leaf already on top was chosen earlier at this level, so it is swapped out.
            // Example: [A, B] plus leaf C gives [A, B, C]; then picking leaf D gives [A, B, D].
            if(selectionStack.isNotEmpty()) {
                val lastItem =   selectionStack.last()
                if(lastItem.child.isEmpty()){
                  selectionStack.pop()
                }
            }
            selectionStack.push(item)
            publishSelection()
        }
    }


    /**
     * Pops any chosen leaf, then one selection and one level; with no saved level left, leaving the screen is signalled
     * instead.
     */
    fun onBackPressed(){
        // A published leaf is popped first, so the opened level's selection leaves together with
        // its state and the two stacks stay in step.
        if(selectionStack.isNotEmpty() && selectionStack.peek().child.isEmpty()) {
             selectionStack.pop()
        }
        // This pop drops the item that opened the level being closed. Example: [A, C] with leaf C
        // and one saved state: C is popped, then A, then the top-level state comes back.
        if(selectionStack.isNotEmpty()) {
             selectionStack.pop()
        }
        // At the top level nothing is restored and the screen is asked to close.
        if(stateStack.isEmpty()){
            backEvent. value= SingleUseHolder(Object())
            return
        }
        val state = stateStack.pop() // Get the previous state
        stateFlow.value=state // Update the StateFlow with the previous state
        return
    }

    /**
     * The state stays in loading until the use case's callback delivers the list.
     */
    fun fetchOccupations() {
        this.getOccupationUseCase.fetchOccupations { occupations ->
            handleOccupations(occupations)
        }

    }



}
