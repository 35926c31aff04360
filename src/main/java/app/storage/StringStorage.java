/*
 * Key-value store of strings with per-key get and put and a clear operation.
 */
package app.storage;

public interface StringStorage {
	String getValue(String key);
	void putValue(String key, String value);
	void clear();
}
