/*
 * Immutable value wrapper for one session identifier, compared and hashed by that string alone.
 */
package app.dependency;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
	public final String sessionId;

	public SessionDetails(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SessionDetails)) {
			return false;
		}
		SessionDetails sessionDetails = (SessionDetails)other;
		if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Unlike equals, which accepts a null sessionId through Intrinsics.areEqual, this
		// dereferences it, so hashing requires a non-null id.
		return this.sessionId.hashCode();
	}

	@Override
	public final String toString() {
		return "SessionDetails("+"sessionId="+this.sessionId+')';
	}
}
