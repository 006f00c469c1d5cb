/*
 * Serves as the Parcelable creator for many saved-state types, choosing the type by the kind
 * number fixed at construction; PagerSavedState, for one, uses kind 0. The parcel machinery calls
 * createFromParcel to rebuild an object and newArray to make an array. All three methods switch on
 * the same numbers, so a kind added or renumbered in one switch must change in all three. Any kind
 * outside 0 to 10 falls to LayoutSavedState.
 */
package app.widgets;

import app.touch.RewardCallback;

import app.pages.PageSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.v_2;

import app.views.PanelSavedState;
import app.views.ToolPanel;

import app.saving.ImageSaveTask;

import app.buttons.ButtonSavedState;
import app.cards.CardSavedState;
import app.layouts.LayoutSavedState;
import androidx.customview.view.AbsSavedState;

import v4.ItemSavedState;

public final class ParcelableCreatorFactory implements Parcelable.ClassLoaderCreator {
   public final int kind;

   public ParcelableCreatorFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.kind) {
      case 0:
         // Without a loader, null is passed on; PagerSavedState then uses its own class loader.
         return new PagerSavedState(parcel, (ClassLoader)null);
      case 1:
         return new RewardCallback(parcel, (ClassLoader)null);
      case 2:
         // Kind 2 reads three fields itself after the constructor returns, in this order: saved
         // id, saved index, then the nested parcelable. The writer must put them in the same
         // order.
         PageSavedState pageState = new PageSavedState(parcel, (ClassLoader)null);
         pageState.savedId = parcel.readInt();
         pageState.savedIndex = parcel.readInt();
         pageState.nestedState = parcel.readParcelable((ClassLoader)null);
         return pageState;
      case 3:
         // Kind 3 is the empty saved state. Its parcel must hold a null super state, or
         // IllegalStateException is thrown. The shared EMPTY_STATE instance is returned instead of
         // a new object.
         if(parcel.readParcelable((ClassLoader)null) != null) {
            throw new IllegalStateException("superState must be null");
         }

         return AbsSavedState.EMPTY_STATE;
      case 4:
         return new v_2(parcel, (ClassLoader)null);
      case 5:
         return new ToolPanel(parcel, (ClassLoader)null);
      case 6:
         return new PanelSavedState(parcel, (ClassLoader)null);
      case 7:
         return new ButtonSavedState(parcel, (ClassLoader)null);
      case 8:
         return new CardSavedState(parcel, (ClassLoader)null);
      case 9:
         return new ImageSaveTask(parcel, (ClassLoader)null);
      case 10:
         return new ItemSavedState(parcel, (ClassLoader)null);
      default:
         return new LayoutSavedState(parcel, (ClassLoader)null);
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch(this.kind) {
      case 0:
         return new PagerSavedState(parcel, loader);
      case 1:
         return new RewardCallback(parcel, loader);
      case 2:
         PageSavedState pageState = new PageSavedState(parcel, loader);
         pageState.savedId = parcel.readInt();
         pageState.savedIndex = parcel.readInt();
         pageState.nestedState = parcel.readParcelable(loader);
         return pageState;
      case 3:
         if(parcel.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
         }

         return AbsSavedState.EMPTY_STATE;
      case 4:
         return new v_2(parcel, loader);
      case 5:
         return new ToolPanel(parcel, loader);
      case 6:
         return new PanelSavedState(parcel, loader);
      case 7:
         return new ButtonSavedState(parcel, loader);
      case 8:
         return new CardSavedState(parcel, loader);
      case 9:
         return new ImageSaveTask(parcel, loader);
      case 10:
         return new ItemSavedState(parcel, loader);
      default:
         return new LayoutSavedState(parcel, loader);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(this.kind) {
      case 0:
         return new PagerSavedState[size];
      case 1:
         return new RewardCallback[size];
      case 2:
         return new PageSavedState[size];
      case 3:
         // Kind 3 gives a base AbsSavedState array, since the object it creates is EMPTY_STATE.
         return new AbsSavedState[size];
      case 4:
         return new v_2[size];
      case 5:
         return new ToolPanel[size];
      case 6:
         return new PanelSavedState[size];
      case 7:
         return new ButtonSavedState[size];
      case 8:
         return new CardSavedState[size];
      case 9:
         return new ImageSaveTask[size];
      case 10:
         return new ItemSavedState[size];
      default:
         return new LayoutSavedState[size];
      }
   }
}
