/*
 * Receives reorder callbacks from a font list and renumbers model order according to its type.
 * onItemMoved forwards to onOrderChanged. The remaining callbacks do nothing.
 */
package app.fonts.ui;

import androidx.fragment.app.Fragment;

import app.drag.ItemDragListener;
import app.dragitems.ItemMoveListener;

import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;

import theme.fonts.store.ThemeFontListFragment;

import java.util.ArrayList;

public final class FontOrderChangeListener implements ItemDragListener, ItemMoveListener
{
	/**
	 * A type of 0 means the fragment is a FontListFragment, and any other value means a
	 * ThemeFontListFragment. A fragment of the wrong class fails at the cast.
	 */
	public final int type;
	public final Fragment fragment;

	public FontOrderChangeListener(Fragment fragment, int index)
	{
		type = index;
		this.fragment = fragment;
	}

	private final void onItemDismissed(int position)
	{
	}

	private final void onItemSelected(int i)
	{
	}

	private final void onPositionsChanged(int i, int i2)
	{
	}

	private final void onPositionsSwapped(int i, int i2)
	{
	}

	@Override
	public final void onMove(int i, int i2)
	{
	}

	@Override
	public final void onItemClearedAfterDrag(int i)
	{
	}

	@Override
	public final void onOrderChanged(int i, int i2)
	{
		switch (type)
		{
			case 0:
			{
				// For type 0 the model list is read when the positions differ, and nothing more is
				// done with it.
				if (i != i2)
				{
					ArrayList fontModels = ((FontListFragment) fragment).fontModels;
				}
				break;
			}
			default:
			{
				if (i != i2)
				{
					ArrayList fontModels = ((ThemeFontListFragment) fragment).fontModels;

					// Each model is renumbered to its current list position: position 0 gets 0,
					// and each later position bumps orderNum once, so three items end up with
					// orders 0, 1 and 2. This happens only when the from and to positions differ.
					int orderNum = 0;
					for (int pos = 0; pos < fontModels.size(); pos++)
					{
						if (pos == 0)
						{
							((ThemeFontFileModel) fontModels.get(pos)).setOrder(0);
						}
						else
						{
							orderNum++;
							((ThemeFontFileModel) fontModels.get(pos)).setOrder(orderNum);
						}
					}
				}
				break;
			}
		}
	}

	/** The font list adapter reports a finished reorder here; it is the order change above. */
	@Override
	public final void onItemMoved(int from, int to)
	{
		onOrderChanged(from, to);
	}

	@Override
	public final void onItemRemoved(int position)
	{
	}
}
