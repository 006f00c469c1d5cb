/*
 * Assigns the dialog's five bound view fields by looking them up by id under the source view; a
 * lookup fails if a required view is missing or has the wrong type. unbind nulls the same fields
 * once.
 */
package christmas.photo.frame.christmasphotoframe.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class DialogInputText_ViewBinding implements Unbinder {
  private DialogInputText target;

  public DialogInputText_ViewBinding(DialogInputText target, View source) {
    this.target = target;
    
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edit_txt_dialog_text, "field 'edtInput'", EditText.class);
    target.listFont = Utils.findRequiredViewAsType(source, R.id.list_font, "field 'listFont'", ListView.class);
    target.viewColor = Utils.findRequiredView(source, R.id.viewColor, "field 'viewColor'");
    target.viewColorBg = Utils.findRequiredView(source, R.id.viewColorBg, "field 'viewColorBg'");
    target.linear_ad = Utils.findRequiredViewAsType(source, R.id.linear_ad, "field 'linear_ad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogInputText target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.edtInput = null;
    target.listFont = null;
    target.viewColor = null;
    target.viewColorBg = null;
    target.linear_ad = null;
  }
}
