package app.work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.work.Logger;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

// A WorkManager specific WorkConstraintsTracker that uses internal
// Constraint Controllers to track which constraints are met.
// Clients can specify the work specs to track, and pass a
// ConstraintsListener to be notified when the
// constraints of these work specs have been met or are not met.


public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {

    private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    private final ConstraintsListener listener;

    private final ConstraintController[] constraintControllers;

    private final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsListener listener) {
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // A work spec counts as met only if none of these seven controllers constrains it. The
        // order only decides which controller is named in the log.
        constraintControllers = new ConstraintController[]{new BatteryChargingController(appContext, taskExecutor), new BatteryNotLowController(appContext, taskExecutor), new StorageNotLowController(appContext, taskExecutor), new NetworkConnectedController(appContext, taskExecutor), new NetworkUnmeteredController(appContext, taskExecutor), new NetworkNotRoamingController(appContext, taskExecutor), new NetworkMeteredController(appContext, taskExecutor)};
        lock = new Object();
    }

    @Override
    // Notifies when constraints are met.
    public void onConstraintMet(List<String> workSpecIds) {
        // Every public method holds this lock, so controller reports cannot interleave with
        // replaceWorkSpecs or reset.
        synchronized (lock) {
            // Only the given workSpecIds whose constraints are all met are passed on to the listener.
            List<String> workSpecIdsMeetingConstraints = new ArrayList<>();
            // One controller reporting an id does not mean the others agree, so each id is checked
            // again against all controllers.
            for (String workSpecId : workSpecIds) {
                if (areConstraintsMet(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    workSpecIdsMeetingConstraints.add(workSpecId);
                }
            }
            // The listener is called even when no id qualifies, and then it gets an empty list.
            // With a null listener the result is dropped.
            if (listener != null) {
                listener.onConstraintsMet(workSpecIdsMeetingConstraints);
            }
        }
    }

    @Override
    public void onConstraintNotMet(List<String> workSpecIds) {
        synchronized (lock) {
            if (listener != null) {
                // These ids are passed on unfiltered, because one unmet constraint is enough.
                listener.onConstraintsNotMet(workSpecIds);
            }
        }
    }

    // Given a workSpecId, returns the state of constraint.
    public boolean areConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController constraintController : constraintControllers) {
                if (constraintController.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    // Replaces the WorkSpecs with the new set of work.
    public void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        synchronized (lock) {
            // Callbacks are detached first so that no controller reports to this tracker while the
            // controllers hold a mix of old and new work specs. They are attached again only after
            // every controller has been replaced.
            for (ConstraintController controller : constraintControllers) {
                controller.setCallback(null);
            }
            for (ConstraintController constraintController : constraintControllers) {
                constraintController.replace(workSpecs);
            }
            for (ConstraintController controller : constraintControllers) {
                controller.setCallback(this);
            }
        }
    }

    // Resets the WorkConstraintsTracker to its initial state.
    public void reset() {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                controller.reset();
            }
        }
    }
}
