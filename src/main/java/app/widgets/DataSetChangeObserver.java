package app.widgets;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.views.ObservedListAdapter;
import app.views.PhotoLoadCallback;

/**
 * kind picks the owner type: 0 ViewPager, 1 TabLayout, 2 ObservedListAdapter, any other
 * PhotoLoadCallback. Both callbacks treat kinds 0 and 1 the same way.
 */
public final class DataSetChangeObserver extends DataSetObserver {
   public final int kind;
   public final Object owner;

   public DataSetChangeObserver(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged() {
      switch(this.kind) {
      case 0:
         ((ViewPager)this.owner).f();
         break;
      case 1:
         ((TabLayout)this.owner).j();
         break;
      case 2:
         ObservedListAdapter adapter = (ObservedListAdapter)this.owner;
         // dataValid is set before notifying, so observers see the new state.
         adapter.dataValid = true;
         adapter.notifyDataSetChanged();
         break;
      default:
         PhotoLoadCallback callback = (PhotoLoadCallback)this.owner;
         // A data change only refreshes a popup that is already showing. It never opens a hidden
         // one.
         if(callback.popup.isShowing()) {
            callback.show();
         }
      }

   }

   @Override
   public final void onInvalidated() {
      switch(this.kind) {
      case 0:
         ((ViewPager)this.owner).f();
         break;
      case 1:
         ((TabLayout)this.owner).j();
         break;
      case 2:
         ObservedListAdapter adapter = (ObservedListAdapter)this.owner;
         adapter.dataValid = false;
         adapter.notifyDataSetInvalidated();
         break;
      default:
         ((PhotoLoadCallback)this.owner).dismiss();
      }

   }
}
