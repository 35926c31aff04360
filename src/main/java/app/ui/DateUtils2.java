/*
 * Converts date strings between patterns, checks a date or a daily time window against the current
 * clock, and shows date-picker dialogs that write the chosen day into a TextView as yyyy-MM-dd.
 * Parse failures never reach the caller as checked exceptions: the reformat methods print the
 * trace and return null, parseSlashDate falls back to now, isInTimeRange returns false and
 * isNotAfterToday returns true. Each call builds its own SimpleDateFormat, so no formatter state
 * is shared between calls or threads.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils2 {

    /**
     * Example: "08:00-18:00" checked at 09:30 sets the start to today 08:00 and the end to today
     * 18:00, and returns true. Both bounds keep the seconds and milliseconds of the moment they
     * were created. A window that crosses midnight, such as "22:00-06:00", puts the end before the
     * start, so it always returns false. Input with a missing '-' or ':' or with non-numeric parts
     * is caught and also gives false.
     */
    public static boolean isInTimeRange(String startEndTimeStr) {
        //Start/End time in 24H Format - 08:00-18:00
        try {
            String[] startEndTime = startEndTimeStr.split("-");
            String[] startTimeStr = startEndTime[0].split(":");
            String[] endTimeStr = startEndTime[1].split(":");

            Calendar startTime = Calendar.getInstance();
            startTime.set(Calendar.HOUR_OF_DAY, Integer.valueOf(startTimeStr[0]));
            startTime.set(Calendar.MINUTE, Integer.valueOf(startTimeStr[1]));

            Calendar endTime = Calendar.getInstance();
            endTime.set(Calendar.HOUR_OF_DAY, Integer.valueOf(endTimeStr[0]));
            endTime.set(Calendar.MINUTE, Integer.valueOf(endTimeStr[1]));

            Calendar now = Calendar.getInstance();
            // after and before are strict, so a time equal to either bound is outside the range.
            if (now.after(startTime) && now.before(endTime)) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;

    }

    /**
     * Returns true for today or any later date and false for earlier days. Parsing yyyy-MM-dd
     * gives midnight, which is before the current moment, so today only counts through the string
     * comparison with getTodayDate. Unparseable text prints the trace and returns true.
     */
    public static Boolean isNotAfterToday(String date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (format.parse(date).after(new Date()) || date.equals(getTodayDate())) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Turns dd/MM/yyyy into dd/MM/yy by keeping only the last two digits of the year. Unparseable
     * input comes out as today's date instead of an error.
     */
    public static String toShortDate(String dateStr) {
        return formatSlashShortDate(parseSlashDate(dateStr));
    }

    /**
     * Uses the default locale; an invalid pattern throws IllegalArgumentException.
     */
    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * writeFormat is the input pattern and readFormat is the output pattern. The full date-time is
     * tried first, then a date-only form, and null is returned if both fail.
     */
    public static String reformatDateTime(String dateTime, String format) {
        DateFormat readFormat = new SimpleDateFormat(format);
        DateFormat writeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = writeFormat.parse(dateTime);
            return readFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to a date-only input
            readFormat = new SimpleDateFormat(format);
            // A date-only input is read as midnight, so any time fields in the output show
            // 00:00:00.
            writeFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = null;
            try {
                date = writeFormat.parse(dateTime);
                return readFormat.format(date);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Day-first version of reformatDateTime. Null input gives an empty string rather than null,
     * and unparseable text gives null.
     */
    public static String reformatDateTimeDmy(String dateTime, String format) {
        if (dateTime == null) return "";
        DateFormat readFormat = new SimpleDateFormat(format);
        DateFormat writeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date = null;
        try {
            date = writeFormat.parse(dateTime);
            return readFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Fall back to a date-only input
            readFormat = new SimpleDateFormat(format);
            writeFormat = new SimpleDateFormat("dd-MM-yyyy");
            date = null;
            try {
                date = writeFormat.parse(dateTime);
                return readFormat.format(date);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The input must be dd-MM-yyyy. Null gives "" and unparseable text gives null after the traces
     * are printed.
     */
    public static String reformatDate(String date, String format) {
        if (date == null) return "";
        DateFormat readFormat = new SimpleDateFormat(format);
        DateFormat writeFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date onlyDate = null;
        try {
            onlyDate = writeFormat.parse(date);
            return readFormat.format(onlyDate);
        } catch (ParseException e) {
            e.printStackTrace();
            readFormat = new SimpleDateFormat(format);
            writeFormat = new SimpleDateFormat("dd-MM-yyyy");
            onlyDate = null;
            try {
                onlyDate = writeFormat.parse(date);
                return readFormat.format(onlyDate);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        }
        return null;
    }

    private static Date parseSlashDate(String dateTime) {
        try {
            // The ENGLISH locale keeps parsing the same whatever the device language; any failure
            // returns the current date.
            return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(dateTime);
        } catch (Exception e) {
            return new Date();
        }
    }

    public static String getTodayDate() {
        // Uses the same pattern that isNotAfterToday parses, so the two strings can be compared
        // with equals.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date();
        return format.format(todayDate);
    }

    private static String formatSlashShortDate(Date date) {
        return new SimpleDateFormat("dd/MM/yy", Locale.ENGLISH).format(date);
    }

    /**
     * Values 1 to 9 get a leading zero, and anything else is returned unchanged; for example, 7
     * gives "07", 12 gives "12" and 0 gives "0".
     */
    public static String zeroPadDay(int day) {
        if (day == 1) {
            return "01";
        } else if (day == 2) {
            return "02";
        } else if (day == 3) {
            return "03";
        } else if (day == 4) {
            return "04";
        } else if (day == 5) {
            return "05";
        } else if (day == 6) {
            return "06";
        } else if (day == 7) {
            return "07";
        } else if (day == 8) {
            return "08";
        } else if (day == 9) {
            return "09";
        }
        return String.valueOf(day);
    }

    /**
     * Expects a 1-based month; passing the zero-based Calendar.MONTH directly would show January
     * as "0".
     */
    public static String zeroPadMonth(int month) {
        if (month == 1) {
            return "01";
        } else if (month == 2) {
            return "02";
        } else if (month == 3) {
            return "03";
        } else if (month == 4) {
            return "04";
        } else if (month == 5) {
            return "05";
        } else if (month == 6) {
            return "06";
        } else if (month == 7) {
            return "07";
        } else if (month == 8) {
            return "08";
        } else if (month == 9) {
            return "09";
        }
        return String.valueOf(month);
    }

    public static void showDatePicker(Activity activity, final TextView textView) {
        // Process to show Dialog
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        // Today's fields become the initial selection. Calendar.MONTH is zero-based, which matches
        // the month argument of DatePickerDialog.
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(activity,
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar.set expects. The time of day stays at the
                // current time, but only the date is formatted.
                newDate.set(year, monthOfYear, dayOfMonth);
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(format.format(newDate.getTime()));
            }
        }, year, month, day);
        dialog.show();
    }

    public static void showDatePickerWithMax(Activity activity, final TextView textView, Date maxDate) {
        // Process to show Dialog
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(activity,
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(format.format(newDate.getTime()));
            }
        }, year, month, day);
        // maxDate must not be null. setMaxDate takes epoch milliseconds, and days after it can't
        // be picked.
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }

    /**
     * Produces the layout that reformatDateTimeDmy tries first. DateFormat.format accepts the long
     * because it is boxed as a Number.
     */
    public static String currentDateTime() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(
                System.currentTimeMillis());
    }
}
