/*
 * Fills a grid with invitation images whose count and resources come from Misc, so position i is
 * both the image shown and the item Misc.getInvitacion(i).
 */
package mx.com.torderio.app.mimomento_torderio.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import mx.com.torderio.app.mimomento_torderio.misc.Misc;

/**
 * Grid cell i shows invitation Misc.getInvitacionID(i), so position i is Misc.getInvitacion(i).
 */
public class InvitacionesAdapter extends BaseAdapter {

	Context context;

	public InvitacionesAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return Misc.getNumeroInvitaciones();
	}

	@Override
	public Object getItem(int position) {
		return Misc.getInvitacion(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv = (ImageView) convertView;
		// A new cell is created only when there is none to reuse; reused cells just get the image
		// for their new position.
		if (iv == null) {
			iv = new ImageView(context);
			iv.setAdjustViewBounds(true);
		}
		iv.setImageResource(Misc.getInvitacionID(position));

		return iv;
	}
}
