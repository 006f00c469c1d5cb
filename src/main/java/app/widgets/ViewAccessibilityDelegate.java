/*
 * Gives several Material and pager widgets their accessibility behavior through one delegate: it
 * fills accessibility events, fills node info and performs scroll actions. Each method first lets
 * the base or platform delegate do its default work, then adds what the widget's kind needs. Only
 * kind 0 changes all three methods; kind 3 also changes events, and the other kinds change node
 * info only.
 */
package app.widgets;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import app.compat.AccessibilityDelegateBase;
import app.effects.PrivateMembers;
import app.nodeinfo.NodeInfoWrapper;
import app.util.CollectionInfoFactory;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * One delegate class serves several widgets, and kind picks how owner is cast: 0 ViewPager, 1 MaterialCalendar,
 * 2 MaterialButtonToggleGroup, 3 CheckableImageButton, any other NavigationMenuItemView; the
 * private members of these library classes are read by their names through PrivateMembers. If kind
 * and owner do not match, the cast throws ClassCastException.
 */
public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {
   public final int kind;
   public final Object owner;

   public ViewAccessibilityDelegate(Object owner, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
      switch(this.kind) {
      case 0:
         super.onPopulateAccessibilityEvent(view, event);
         event.setClassName(ViewPager.class.getName());
         ViewPager pager = (ViewPager)this.owner;
         boolean scrollable = false;
         // A pager is scrollable only with more than one page; an adapter with 1 page, or no
         // adapter, gives false.
         if(pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
            scrollable = true;
         }

         event.setScrollable(scrollable);
         // 4096 is the view-scrolled event type. For it, the item count is the page count and both
         // the from and to index are the current page, e.g. 5 pages on page 2 gives count 5, from
         // 2, to 2.
         if(event.getEventType() == 4096 && pager.getAdapter() != null) {
            event.setItemCount(pager.getAdapter().getCount());
            event.setFromIndex(pager.getCurrentItem());
            event.setToIndex(pager.getCurrentItem());
         }
         break;
      case 3:
         super.onPopulateAccessibilityEvent(view, event);
         event.setChecked(((CheckableImageButton)this.owner).isChecked());
         break;
      default:
         super.onPopulateAccessibilityEvent(view, event);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
      int value = this.kind;
      Object owner = this.owner;
      // platformDelegate comes from the base class. Each case lets it fill the node first, then
      // sets the class name, scroll state, hint, collection info or checked state.
      View.AccessibilityDelegate delegate = platformDelegate;
      switch(value) {
      case 0:
         AccessibilityNodeInfo pagerInfo = nodeInfo.info;
         delegate.onInitializeAccessibilityNodeInfo(view, pagerInfo);
         pagerInfo.setClassName(ViewPager.class.getName());
         boolean scrollable = false;
         ViewPager pager = (ViewPager)owner;
         if(pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
            scrollable = true;
         }

         pagerInfo.setScrollable(scrollable);
         // Direction 1 checks forward and -1 checks backward. 4096 and 8192 are the scroll-forward
         // and scroll-backward actions that performAccessibilityAction handles for kind 0.
         if(pager.canScrollHorizontally(1)) {
            nodeInfo.addAction(4096);
         }

         if(pager.canScrollHorizontally(-1)) {
            nodeInfo.addAction(8192);
         }
         break;
      case 1:
         delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
         MaterialCalendar calendar = (MaterialCalendar)owner;
         // 0 is View.VISIBLE. The hint uses one of two string resources depending on whether the day
         // frame is shown.
         if(((View)PrivateMembers.get(calendar, "dayFrame")).getVisibility() == 0) {
            // The chosen resource ID is stored in value, reusing the kind variable now that the
            // switch has already branched.
            value = 2131886616;
         } else {
            value = 2131886614;
         }

         nodeInfo.setHintText(calendar.getString(value));
         break;
      case 2:
         delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
         MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)owner;
         // The index counts only earlier MaterialButton children that are visible. It
         // stays -1 when the view is not found or is not a MaterialButton.
         if(view instanceof MaterialButton) {
            value = -1;
            int child = 0;

            int visibleIndex;
            // For children A (visible button), B (hidden button) and C, with view C: A raises
            // visibleIndex to 1, B does not, and C matches, so value is 1.
            for(visibleIndex = 0; child < group.getChildCount(); ++child) {
               if(group.getChildAt(child) == view) {
                  value = visibleIndex;
                  break;
               }

               if(group.getChildAt(child) instanceof MaterialButton && (Boolean)PrivateMembers.call(group, "isChildVisible", new Class[]{int.class}, child)) {
                  ++visibleIndex;
               }
            }
         } else {
            value = -1;
         }

         // The computed index and the view's checked state are passed to CollectionInfoFactory for
         // the node's collection item info.
         nodeInfo.setCollectionItemInfo(CollectionInfoFactory.obtainCollectionItem(0, 1, value, 1, ((MaterialButton)view).isChecked()));
         break;
      case 3:
         AccessibilityNodeInfo buttonInfo = nodeInfo.info;
         delegate.onInitializeAccessibilityNodeInfo(view, buttonInfo);
         CheckableImageButton button = (CheckableImageButton)owner;
         // Checked state is reported even when the button is not checkable.
         buttonInfo.setCheckable(button.isCheckable());
         buttonInfo.setChecked(button.isChecked());
         break;
      default:
         AccessibilityNodeInfo itemInfo = nodeInfo.info;
         delegate.onInitializeAccessibilityNodeInfo(view, itemInfo);
         // The owner's member named checkable is read through PrivateMembers and unboxed, so it
         // must be a non-null Boolean.
         itemInfo.setCheckable((Boolean)PrivateMembers.get(owner, "checkable"));
      }

   }

   @Override
   public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
      switch(this.kind) {
      case 0:
         // If the base class handles the action, that result wins; only otherwise does the pager
         // move one page, e.g. page 2 with action 4096 goes to page 3. An action the pager cannot
         // perform returns false.
         if(super.performAccessibilityAction(view, action, arguments)) {
            return true;
         }

         ViewPager pager = (ViewPager)this.owner;
         if(action == 4096) {
            if(pager.canScrollHorizontally(1)) {
               pager.setCurrentItem(pager.getCurrentItem() + 1);
               return true;
            }
         } else if(action == 8192 && pager.canScrollHorizontally(-1)) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            return true;
         }

         return false;
      default:
         // Kinds other than 0 keep the base behavior.
         return super.performAccessibilityAction(view, action, arguments);
      }
   }
}
