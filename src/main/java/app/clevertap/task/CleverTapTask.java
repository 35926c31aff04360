/*
 * Abstract contract for CleverTap tasks: subclasses handle EventGroup events, consume a JSON
 * response with its success flag, reset, and schedule a delayed payload returned as a Future.
 */
package app.clevertap.task;

import android.content.Context;

import com.clevertap.android.sdk.events.EventGroup;

import java.util.concurrent.Future;

import org.json.JSONObject;

public abstract class CleverTapTask {

    public abstract void processEvent(Context context, EventGroup eventGroup, String eventName);

    public abstract void initialize(Context context, EventGroup eventGroup);

    public abstract void handleResponse(JSONObject messageData, boolean isSuccess);

    public abstract void reset();

    public abstract Future scheduleTask(Context context, JSONObject payload, int delay);
}
