/*
 * Maps each raw observer to its adapted event observer in a LinkedHashMap, so observers are
 * notified in insertion order. addObserver replays up events to a newcomer, and
 * handleLifecycleEvent updates state before notifying a copy of the observers at each step.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The lifecycle registry of one owner. handleLifecycleEvent moves the state one step at a time
 * towards an event's target state and tells every observer of each step.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    // Only stores the owner: ProcessLifecycleOwner passes itself from a field initializer.
    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * A new observer is brought up to the current state at once.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver adapted = Lifecycling.lifecycleEventObserver(observer);
        // The first adapter stays; adding the same observer again returns without replaying any
        // events.
        if (observers.putIfAbsent(observer, adapted) != null) {
            return;
        }
        State current = State.INITIALIZED;
        // Example: at RESUMED, a newcomer gets ON_CREATE, ON_START and ON_RESUME. The map check
        // stops the catch-up if the observer is removed during its own callback.
        while (current.compareTo(state) < 0 && observers.get(observer) == adapted) {
            Event step = Event.upFrom(current);
            adapted.onStateChanged(owner, step);
            current = step.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Does nothing when the state already is the event's target, so a repeated event is harmless.
     */
    public void handleLifecycleEvent(Event event) {
        State target = event.getTargetState();
        while (state != target) {
            Event step = state.compareTo(target) < 0 ? Event.upFrom(state) : Event.downFrom(state);
            // Example: once DESTROYED, an ON_CREATE event finds no up event from DESTROYED and
            // throws.
            if (step == null) {
                throw new IllegalStateException("no event from " + state + " to " + target);
            }
            state = step.getTargetState();
            // Copying the values lets callbacks add or remove observers without breaking the loop;
            // a removed observer still hears the current step.
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(owner, step);
            }
        }
    }
}
