package bitmappool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A hashed linked list of entries, each holding the values added for one key.
 * @param <K> Key.
 * @param <V> Value.
 */
class GroupedLinkedMap<K extends Poolable, V> {
  private final Node<K, V> head = new Node<>();
  private final Map<K, Node<K, V>> keyToNode = new HashMap<>();

  GroupedLinkedMap() {

  }

  /**
   * Adds the value for the given key; the entry of a new key goes to the back of the list.
   */
  public void put(K key, V value) {
    // When the key already has an entry, the entry keeps its own key and the passed one is
    // recycled, so callers must not reuse a key after passing it in.
    Node<K, V> node = keyToNode.get(key);

    if (node == null) {
      node = new Node<>(key);
      // addFirst links the node just before head, at the back of the list, so a key that is never
      // read is the first one evicted.
      addFirst(node);
      keyToNode.put(key, node);
    } else {
      key.recycle();
    }
    node.add(value);
  }

  /** Returns the value for the last added item in the list for the given key. */
  public V get(K key) {
    Node<K, V> node = keyToNode.get(key);
    // An unknown key still gets an empty entry, which moves to the front; removeLast then returns
    // null, and evict drops the entry later.
    if (node == null) {
      node = new Node<>(key);
      keyToNode.put(key, node);
    } else {
      key.recycle();
    }

    // Reading moves the key to the front, away from the back where evict starts.
    moveToFront(node);
    return node.removeLast();
  }

  /**
   * Removes and returns the last value of the entry nearest to the back of the list.
   */
  public V evict() {
    // Walks from the back toward the front and stops at the first entry that still holds a value;
    // null means every entry was empty.
    for (Node<K, V> last = head.prev; !last.equals(head); last = last.prev) {
      V removed = last.removeLast();
      if (removed != null) {
        return removed;
      } else {
        // Empty entries are dropped here so that their keys don't leak.
        unlink(last); // O(1)
        keyToNode.remove(last.key);
        last.key.recycle();
      }
    }

    return null;
  }

  private void moveToFront(Node<K, V> node) {
    unlink(node); // O(1)

    node.prev = head;
    node.next = head.next;

    link(node); // O(1)
  }

  private void addFirst(Node<K, V> node) {
    unlink(node);

    node.prev = head.prev;
    node.next = head;

    link(node);
  }

  /**
   * Removes this entry from the linked list.
   */
  private static <K, V> void unlink(Node<K, V> node) {
    Node<K, V> prev = node.prev;
    prev.next = node.next;
    node.next.prev = prev;
  }

  /**
   * Sets the previous and next entries to insert this entry between.
   */
  private static <K, V> void link(Node<K, V> node) {
    node.next.prev = node;
    node.prev.next = node;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
    Node<K, V> node = head.next;
    boolean hadAtLeastOneItem = false;
    while (!node.equals(head)) {
      hadAtLeastOneItem = true;
      sb.append('{').append(node.key).append(':').append(node.size()).append("}, ");
      node = node.next;
    }
    if (hadAtLeastOneItem) {
      // Removes the trailing ", " left after the last entry.
      sb.delete(sb.length() - 2, sb.length());
    }
    return sb.append(" )").toString();
  }

  /**
   * Entry of the linked list. It keeps its key so that {@link #evict()} can remove it from both
   * the linked list and the key to node map.
   */
  private static class Node<K, V> {
    final K key;
    private List<V> values;
    Node<K, V> next;
    Node<K, V> prev;

    /**
     * The head sentinel has a null key and links to itself, so an empty list has head.next equal
     * to head.
     */
    Node() {
      this(null);
    }

    Node(K key) {
      this.prev = this;
      this.next = this;
      this.key = key;
    }

    public V removeLast() {
      final int valueSize = size();
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

    public int size() {
      return values != null ? values.size() : 0;
    }

    public void add(V value) {
      if (values == null) {
        values = new ArrayList<>();
      }
      values.add(value);
    }
  }
}
