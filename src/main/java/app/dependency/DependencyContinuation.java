/*
 * Holds the suspension state of DependencyRegistry.collectSubscribers: its fields keep that
 * method's locals across suspensions, and resuming re-enters the method with this object.
 */
package app.dependency;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import semaphore.Lock;

public final class DependencyContinuation extends ContinuationImpl {
	public Object state;

	public int label;

	public DependencyKey mutex;

	public Map pendingMap;

	public Map stateMap;

	public Lock subscriber;

	public Iterator pendingIterator;

	public final DependencyRegistry owner;

	public DependencyContinuation(DependencyRegistry owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit of label while keeping its lower bits, then calls collectSubscribers
		// again with the stored result.
		this.label |= 0x80000000;
		return this.owner.collectSubscribers(this);
	}
	public Object result;
}
