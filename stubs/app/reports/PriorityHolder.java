// Stand-in for Crashlytics' ReportQueue as its flush step reads it: the transport binding whose
// context is rescheduled at the highest priority.
package app.reports;

import app.reporting.TransportBinding;

public class PriorityHolder {
    public final TransportBinding binding;

    public PriorityHolder(TransportBinding binding) {
        this.binding = binding;
    }
}
