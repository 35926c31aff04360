package app.compose.traversal;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposeTraversalKt {
    // Moves the writer forward to the anchored group and returns the node index reached there.
    private static final int applyEdits(
            SlotWriter $this$applyEdits,
            Anchor anchor,
            Applier applier
    ) {
        int done = $this$applyEdits.G(anchor);
        ComposerKt.Q($this$applyEdits.a0() < done);

        // nodeIndex is computed only after skipToGroupEnd has walked up to done.
        skipToGroupEnd($this$applyEdits,applier, done);
        int nodeIndex = countNodesBefore($this$applyEdits);
        while ($this$applyEdits.a0() < done) {
            if ($this$applyEdits.l0(done)) {
                if ($this$applyEdits.q0()) {
                    applier.d($this$applyEdits.A0($this$applyEdits.a0()));
                    // The count restarts at zero on entering a group where q0 holds, so the result
                    // covers only the innermost such group.
                    nodeIndex = 0;
                }
                $this$applyEdits.b1();
            } else {
                nodeIndex += $this$applyEdits.U0();
            }
        }

        ComposerKt.Q($this$applyEdits.a0() == done);
        return nodeIndex;
    }

    public static final int applyGroupEdits(
            SlotWriter $this$applyGroupEdits,
            Anchor anchor,
            Applier applier
    ) {
        return applyEdits($this$applyGroupEdits, anchor, applier);
    }

    // Counts the nodes that precede the current group inside its nearest node parent.
    private static final int countNodesBefore(SlotWriter previous) {
        int end = previous.a0();

        int parentWithNode = previous.c0();
        while (parentWithNode >= 0 && !previous.r0(parentWithNode)) {
            parentWithNode = previous.E0(parentWithNode);
        }

        // If no parent satisfies r0, parentWithNode ends at -1 and the scan starts at index 0.
        int index = parentWithNode + 1;
        int count = 0;

        while (index < end) {
            // Groups for which m0 is false are counted whole and skipped by j0. Otherwise the scan
            // steps in by one and resets the count at r0 groups.
            if (!previous.m0(end, index)) {
                count += previous.r0(index) ? 1 : previous.C0(index);
                index += previous.j0(index);
            } else {
                if (previous.r0(index)) {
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
        // applier.g runs on each pass where r0 holds for c0 after V0. The loop ends once n0(group)
        // holds.
        while (!$this$skipToGroupEnd.n0(group)) {
            $this$skipToGroupEnd.V0();
            if ($this$skipToGroupEnd.r0($this$skipToGroupEnd.c0())) {
                applier.g();
            }
            $this$skipToGroupEnd.T();
        }
    }
    
}
