/*
 * Combines seven constraint controllers, built over trackers shared through ProgressBinding, and
 * answers whether a work ID is held back, replaces the tracked work set, or clears it. All three
 * of these methods synchronize on lock, so changes to controller work sets and tracker links never
 * interleave. replaceTrackedWork detaches every controller, updates its work specs, and then
 * reattaches this tracker, calling notifyState with the controller's current state at each step.
 */
package app.work;

import tasks.TaskExecutor;
import logging.Logger2;

import app.work.constraints.ConstraintController;
import app.work.constraints.NetworkMeteredController;
import app.work.constraints.NetworkNotRoamingController;
import app.work.constraints.TrackerConstraintController;

import constraints.tracker.BatteryNotLowTracker;
import constraints.tracker.ChargingTracker;
import constraints.tracker.NetworkTracker;
import constraints.tracker.ProgressBinding;
import constraints.tracker.StorageNotLowTracker;

import android.content.Context;

import java.util.Collection;

/**
 * Holds the {@link ConstraintController}s and tells whether work is held back by any of them.
 */
public final class WorkConstraintsTracker
{
	public static final String TAG;
	public final ConstraintListener config;
	public final ConstraintController[] controllers;
	public final Object lock;

	public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintListener config)
	{
		final Context appContext = context.getApplicationContext();
		this.config = config;
		// Five controllers, two TrackerConstraintControllers plus the roaming and metered
		// controllers, all read the same network tracker instance.
		this.controllers = new ConstraintController[]{
				new TrackerConstraintController((ChargingTracker) ProgressBinding.getInstance(appContext, taskExecutor).chargingTracker, 0),
				new TrackerConstraintController((BatteryNotLowTracker) ProgressBinding.getInstance(appContext, taskExecutor).batteryNotLowTracker, 1),
				new TrackerConstraintController((StorageNotLowTracker) ProgressBinding.getInstance(appContext, taskExecutor).storageNotLowTracker, 4),
				new TrackerConstraintController((NetworkTracker) ProgressBinding.getInstance(appContext, taskExecutor).networkTracker, 2),
				new TrackerConstraintController((NetworkTracker) ProgressBinding.getInstance(appContext, taskExecutor).networkTracker, 3),
				new NetworkNotRoamingController((NetworkTracker) ProgressBinding.getInstance(appContext, taskExecutor).networkTracker),
				new NetworkMeteredController((NetworkTracker) ProgressBinding.getInstance(appContext, taskExecutor).networkTracker)
		};

		this.lock = new Object();
	}

	/**
	 * Returns true if no controller constrains the given work, false otherwise.
	 */
	public final boolean areAllConstraintsMet(String workSpecId)
	{
		synchronized (this.lock)
		{
			for (ConstraintController controller : this.controllers)
			{
				// A controller blocks the work only if it has a state, that state counts as
				// constrained, and the controller tracks this ID. A controller whose state is null
				// never blocks. The first blocking controller is logged and ends the check.
				if ((controller.state != null) && (controller.isConstrained(controller.state)) && controller.workSpecIds.contains(
						workSpecId))
				{
					Logger2.getInstance().debug(TAG, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
					return false;
				}
			}
			return true;
		}
	}

	public final void replaceTrackedWork(Collection collection)
	{
		synchronized (this.lock)
		{
			for (ConstraintController controller : this.controllers)
			{
				// First pass: any controller linked to a tracker is unlinked and notifyState is
				// called with null and its current state, so no controller is linked while its
				// work specs change.
				if (controller.constraintsTracker != null)
				{
					controller.constraintsTracker = null;
					controller.notifyState(null, controller.state);
				}
			}
			// The second pass hands the new collection to every controller before any of them is
			// linked again.
			for (ConstraintController controller : this.controllers)
			{
				controller.updateWorkSpecs(collection);
			}
			for (ConstraintController controller : this.controllers)
			{
				// After the first pass every link is null, so every controller is relinked to this
				// tracker and notified with its current state.
				if (controller.constraintsTracker != this)
				{
					controller.constraintsTracker = this;
					controller.notifyState(this, controller.state);
				}
			}
		}
	}

	/**
	 * Reset the contained controllers, so the tracker has no more work.
	 */
	public final void resetTrackedWork()
	{
		synchronized (this.lock)
		{
			for (ConstraintController controller : this.controllers)
			{
				// Only controllers that have work are cleared and removed as listeners from their
				// tracker. Empty ones are left alone.
				if (!controller.workSpecIds.isEmpty())
				{
					controller.workSpecIds.clear();
					controller.tracker.removeListener(controller);
				}
			}
		}
	}

	static
	{
		TAG = Logger2.withPrefix("WorkConstraintsTracker");
	}
}
