/*
 * Passes adapter data-set notifications on to the widget that owns the adapter, so the widget
 * refreshes when its data changes or becomes invalid. The owner and kind are fixed at construction
 * and choose which refresh runs in both callbacks.
 */
package app.widgets;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.appcompat.widget.ListPopupWindow;

import app.effects.PrivateMembers;

/**
 * kind picks the owner type: 0 ViewPager, 1 TabLayout, 2 CursorAdapter, any other
 * ListPopupWindow. Both callbacks treat kinds 0 and 1 the same way.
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
         // Invokes the no-argument member named dataSetChanged on the pager through
         // PrivateMembers.
         PrivateMembers.call((ViewPager)this.owner, "dataSetChanged", new Class[0]);
         break;
      case 1:
         PrivateMembers.call((TabLayout)this.owner, "populateFromPagerAdapter", new Class[0]);
         break;
      case 2:
         CursorAdapter adapter = (CursorAdapter)this.owner;
         // The adapter's mDataValid flag is set to true before notifying, so the adapter treats
         // its cursor data as valid again; onInvalidated sets it to false.
         PrivateMembers.set(adapter, "mDataValid", true);
         adapter.notifyDataSetChanged();
         break;
      default:
         ListPopupWindow callback = (ListPopupWindow)this.owner;
         // A popup that is not showing stays hidden; only an open one has show called again.
         if(callback.isShowing()) {
            callback.show();
         }
      }

   }

   @Override
   public final void onInvalidated() {
      switch(this.kind) {
      case 0:
         PrivateMembers.call((ViewPager)this.owner, "dataSetChanged", new Class[0]);
         break;
      case 1:
         PrivateMembers.call((TabLayout)this.owner, "populateFromPagerAdapter", new Class[0]);
         break;
      case 2:
         CursorAdapter adapter = (CursorAdapter)this.owner;
         PrivateMembers.set(adapter, "mDataValid", false);
         adapter.notifyDataSetInvalidated();
         break;
      // On invalidation the popup is closed rather than refreshed.
      default:
         ((ListPopupWindow)this.owner).dismiss();
      }

   }
}
