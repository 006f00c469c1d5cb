package app.editor;

import base.HostActivity;

/**
 * Abstract base that adds nothing to HostActivity, so subclasses get its behaviour unchanged.
 */
public abstract class AbstractBase extends HostActivity {
}
