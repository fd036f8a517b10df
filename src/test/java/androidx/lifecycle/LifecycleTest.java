/*
 * Tests the lifecycle plumbing under Robolectric. It covers the process owner's resume and
 * delayed-pause handling, and the dispatcher that injects a report fragment and forwards an
 * activity's events to its registry. It also covers callback registration, IndexedStateProvider's
 * choice of saved-state source by index, and the MultiRoleObject latch roles. Events are captured
 * by record, which adds an observer that appends each event to a list in the order it is
 * delivered.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;

import components.StateHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    /**
     * Tag the dispatcher adds its report fragment under; used to find that fragment in the
     * fragment manager.
     */
    private static final String TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    /**
     * An activity that owns a LifecycleRegistry, giving the dispatcher a registry to drive.
     */
    public static class OwnerActivity extends Activity implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * The returned list stays live: events delivered after this call keep being appended to it.
     */
    static List<Event> record(Lifecycle lifecycle) {
        List<Event> events = new ArrayList<>();
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> events.add(event));
        return events;
    }

    @Test
    public void processOwnerResumesOnFirstResumeOnly() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        List<Event> events = record(owner.getLifecycle());
        // The first resume moves the lifecycle through create, start and resume; the second adds
        // no event.
        owner.activityResumed();
        owner.activityResumed();
        assertEquals(List.of(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME), events);
        assertEquals(State.RESUMED, owner.getLifecycle().getCurrentState());
    }

    @Test
    public void processOwnerResumeAfterPendingPauseCancelsIt() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.activityResumed();
        List<Event> events = record(owner.getLifecycle());
        // Zero resumed activities plus a pause pending at 700 ms recreate the moment after the
        // last activity paused.
        owner.resumedCounter = 0;
        owner.handler = new Handler(Looper.getMainLooper());
        owner.handler.postDelayed(owner.delayedPauseRunnable, 700);
        // This resume must drop the pending pause: after idling 1 s, past the 700 ms delay, no
        // ON_PAUSE has been recorded.
        owner.activityResumed();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(List.of(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME), events);
    }

    @Test
    public void reportFragmentAddedOnceAndEventsReachTheRegistry() {
        ActivityController<OwnerActivity> controller = Robolectric.buildActivity(OwnerActivity.class).create();
        OwnerActivity activity = controller.get();
        List<Event> events = record(activity.registry);
        // Injecting twice still leaves exactly one fragment, found under TAG.
        LifecycleDispatcher.injectIfNeededIn(activity);
        LifecycleDispatcher.injectIfNeededIn(activity);
        assertNotNull(activity.getFragmentManager().findFragmentByTag(TAG));
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        // The fragment's callbacks move the registry along with the activity, so pause leaves it
        // STARTED and the full run records six events in order.
        controller.start().resume();
        assertEquals(State.RESUMED, activity.registry.getCurrentState());
        controller.pause();
        assertEquals(State.STARTED, activity.registry.getCurrentState());
        controller.stop().destroy();
        assertEquals(List.of(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME, Event.ON_PAUSE, Event.ON_STOP,
                Event.ON_DESTROY), events);
    }

    /**
     * Its lifecycle throws on any use, so dispatching to this activity passes only if the
     * dispatcher never calls into a lifecycle of this kind.
     */
    public static class ForeignOwnerActivity extends Activity implements LifecycleOwner {
        @Override
        public Lifecycle getLifecycle() {
            return new Lifecycle() {
                public void addObserver(LifecycleObserver o) {
                    throw new AssertionError();
                }

                public void removeObserver(LifecycleObserver o) {
                    throw new AssertionError();
                }

                public State getCurrentState() {
                    throw new AssertionError();
                }
            };
        }
    }

    @Test
    public void eventsForOtherActivitiesAreIgnored() {
        Activity plain = Robolectric.buildActivity(Activity.class).create().get();
        // An activity that owns no lifecycle is ignored, but a null event is still rejected with a
        // NullPointerException.
        LifecycleDispatcher.dispatch(plain, Event.ON_START);
        LifecycleDispatcher.dispatch(Robolectric.buildActivity(ForeignOwnerActivity.class).create().get(), Event.ON_START);
        assertThrows(NullPointerException.class, () -> LifecycleDispatcher.dispatch(plain, null));
    }

    @Test
    public void activityCallbacksAreRegistered() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        List<String> calls = new ArrayList<>();
        // Registered after create, so only start and resume can reach these callbacks; only the
        // two recorded calls are checked.
        ActivityCallbacksRegistrar.registerActivityLifecycleCallbacks(controller.get(), new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {
            }

            public void onActivityStarted(Activity a) {
                calls.add("started");
            }

            public void onActivityResumed(Activity a) {
                calls.add("resumed");
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            public void onActivityDestroyed(Activity a) {
            }
        });
        controller.start().resume();
        assertEquals(List.of("started", "resumed"), calls);
        // Both a null activity and a null callbacks object are rejected.
        assertThrows(NullPointerException.class, () -> ActivityCallbacksRegistrar.registerActivityLifecycleCallbacks(null, null));
        assertThrows(NullPointerException.class, () -> ActivityCallbacksRegistrar.registerActivityLifecycleCallbacks(controller.get(), null));
    }

    @Test
    public void savedStateByKind() {
        SavedStateHandle handle = new SavedStateHandle();
        handle.values.putString("query", "tea");
        StateHolder holder = new StateHolder();
        holder.values.putInt("page", 2);
        // Index 0 reads from a SavedStateHandle and index 1 from a StateHolder; the Bundle saved
        // holds that source's values.
        assertEquals("tea", new IndexedStateProvider(0, handle).saveState().getString("query"));
        assertEquals(2, new IndexedStateProvider(1, holder).saveState().getInt("page"));
        // Giving index 0 a StateHolder fails with a ClassCastException, so index and source type
        // must match.
        assertThrows(ClassCastException.class, () -> new IndexedStateProvider(0, holder).saveState());
    }

    @Test
    public void latchIsReleasedByFailureSuccessOrResult() throws Exception {
        // Roles 0, 1 and 2 release the latch on failure, success and completion respectively.
        MultiRoleObject failed = new MultiRoleObject(0);
        MultiRoleObject succeeded = new MultiRoleObject(1);
        MultiRoleObject finished = new MultiRoleObject(2);
        failed.onFailure(new Exception("x"));
        succeeded.onSuccess();
        finished.onComplete("result");
        // A second completion is harmless, and the count stays at zero.
        finished.onComplete("again");
        for (MultiRoleObject task : List.of(failed, succeeded, finished)) {
            assertEquals(0, ((CountDownLatch) task.target).getCount());
        }
    }
}
