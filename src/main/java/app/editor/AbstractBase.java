package app.editor;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Abstract base that adds nothing to AppCompatActivity, so subclasses get its behaviour unchanged.
 */
public abstract class AbstractBase extends AppCompatActivity {
}
