/*
 * Declares a List that is also an ImmutableCollection. It nests ImmutableListSubList, a range view
 * that reads through to a root list, shifting each index by a fixed offset instead of copying
 * elements.
 */
package app.collections2;

import checks.ListChecks;
import java.util.List;
import marker.base.BaseMarker;

public interface ImmutableList extends List, ImmutableCollection, BaseMarker {
	static final class ImmutableListSubList extends kotlin.collections.AbstractList implements ImmutableList {
		public ImmutableListSubList(
			final ImmutableList root,
			final int offset,
			final int end
		) {
			this.root = root;
			this.offset = offset;
			this.end = end;
			ListChecks.checkRangeBounds(offset, end, root.size());
			// The view's size is end minus offset; for example, offset 2 and end 5 give a view of
			// 3 elements.
			this.size = end - offset;
		}
		// element count of this view
		@Override
		public int getSize() {
			return size;
		}
		@Override
		public ImmutableList subList(
			final int fromIndex,
			final int toIndex
		) {
			ListChecks.checkRangeBounds(fromIndex, toIndex, size);
			// Nested views point at the original root, not at this view, and add this view's
			// offset to both bounds. For example, subList(1, 3) on a view with offset 2 reads root
			// indexes 3 and 4.
			return new ImmutableListSubList(root, fromIndex + offset, toIndex + offset);
		}
		@Override
		public Object get(int index) {
			ListChecks.checkElementIndex(index, size);
			return root.get(offset + index);
		}
		private final int offset;
		private int size;
		private final int end;
		private final ImmutableList root;
	}
}
