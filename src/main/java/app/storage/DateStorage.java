/*
 * Stores a start date and an end date; both getters declare ParseException, so callers must handle
 * a failed read.
 */
package app.storage;

import java.text.ParseException;
import java.util.Date;

public interface DateStorage {
	void setStartDate(Date date);
	void setEndDate(Date date);
	Date getStartDate() throws ParseException;
	Date getEndDate() throws ParseException;
}
