/*
 * Value holder that pairs a required Mutex with a Subscriber. The Subscriber starts null and may
 * be assigned later, and equality, hashing and toString all cover both fields.
 */
package app.dependency;

import app.session.Subscriber;
import kotlin.jvm.internal.Intrinsics;

import semaphore.Mutex;

public final class Dependency {
	public final Mutex mutex;

	/**
	 * Mutable but part of equals and hashCode, so reassigning it changes the hash of an instance
	 * already stored in a hash-based collection.
	 */
	public Subscriber subscriber;

	public Dependency(Mutex mutex) {
		this.mutex = mutex;
		this.subscriber = null;

	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Dependency)) {
			return false;
		}
		Dependency dependency = (Dependency)other;
		if (!this.mutex.equals(dependency.mutex)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.mutex.hashCode();
		// A null subscriber contributes 0, so a mutex hashing to 7 gives 217; mutex itself must be
		// non-null.
		result = result * 31 + (this.subscriber == null ? 0 : this.subscriber.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		return "Dependency("+"mutex="+this.mutex+", subscriber="+this.subscriber+')';
	}
}
