package app.compose.traversal;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposeTraversalKt {
    // Moves the writer forward to the anchored group and returns the node index reached there.
    private static final int applyEdits(
            SlotWriter $this$applyEdits,
            GapAnchor anchor,
            Applier applier
    ) {
        int done = $this$applyEdits.anchorIndex(anchor);
        ComposerKt.runtimeCheck($this$applyEdits.getCurrentGroup() < done);

        // nodeIndex is computed only after skipToGroupEnd has walked up to done.
        skipToGroupEnd($this$applyEdits,applier, done);
        int nodeIndex = countNodesBefore($this$applyEdits);
        while ($this$applyEdits.getCurrentGroup() < done) {
            if ($this$applyEdits.indexInCurrentGroup(done)) {
                if ($this$applyEdits.isNode()) {
                    applier.down($this$applyEdits.node($this$applyEdits.getCurrentGroup()));
                    // The count restarts at zero on entering a group where isNode() holds, so the result
                    // covers only the innermost such group.
                    nodeIndex = 0;
                }
                $this$applyEdits.startGroup();
            } else {
                nodeIndex += $this$applyEdits.skipGroup();
            }
        }

        ComposerKt.runtimeCheck($this$applyEdits.getCurrentGroup() == done);
        return nodeIndex;
    }

    public static final int applyGroupEdits(
            SlotWriter $this$applyGroupEdits,
            GapAnchor anchor,
            Applier applier
    ) {
        return applyEdits($this$applyGroupEdits, anchor, applier);
    }

    // Counts the nodes that precede the current group inside its nearest node parent.
    private static final int countNodesBefore(SlotWriter previous) {
        int end = previous.getCurrentGroup();

        int parentWithNode = previous.getParent();
        while (parentWithNode >= 0 && !previous.isNode(parentWithNode)) {
            parentWithNode = previous.parent(parentWithNode);
        }

        // If no parent satisfies isNode, parentWithNode ends at -1 and the scan starts at index 0.
        int index = parentWithNode + 1;
        int count = 0;

        while (index < end) {
            // Groups for which indexInGroup is false are counted whole and skipped by groupSize. Otherwise the scan
            // steps in by one and resets the count at isNode groups.
            if (!previous.indexInGroup(end, index)) {
                count += previous.isNode(index) ? 1 : previous.nodeCount(index);
                index += previous.groupSize(index);
            } else {
                if (previous.isNode(index)) {
                    count = 0;
                }
                index += 1;
            }
        }

        return count;
    }

    public static final void skipGroup(
            SlotWriter $this$skipGroup,
            Applier applier,
            int anchor
    ) {
        skipToGroupEnd($this$skipGroup,applier, anchor);
    }

    private static final void skipToGroupEnd(
            SlotWriter $this$skipToGroupEnd,
            Applier applier,
            int group
    ) {
        // applier.up runs on each pass where isNode holds for getParent() after skipToGroupEnd(). The loop ends once indexInParent(group)
        // holds.
        while (!$this$skipToGroupEnd.indexInParent(group)) {
            $this$skipToGroupEnd.skipToGroupEnd();
            if ($this$skipToGroupEnd.isNode($this$skipToGroupEnd.getParent())) {
                applier.up();
            }
            $this$skipToGroupEnd.endGroup();
        }
    }
    
}
