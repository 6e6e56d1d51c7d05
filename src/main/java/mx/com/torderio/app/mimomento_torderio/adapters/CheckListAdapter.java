/*
 * Lists an array of checklist items, one inflated row per element, showing the item text and
 * tagging the row's button with that item so a click handler can read which item was pressed.
 */
package mx.com.torderio.app.mimomento_torderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.model.Checklist_Item;

/**
 * One row per checklist item. The row's button carries its item as tag for okCheck.
 */
public class CheckListAdapter extends BaseAdapter {

	Context context;
	Checklist_Item[] data;

	private static LayoutInflater inflater = null;

	public CheckListAdapter(Context context, Checklist_Item[] data) {
		this.context = context;
		this.data = data;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.length;
	}

	@Override
	public Object getItem(int position) {
		return data[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A row is inflated only when there is none to reuse; a recycled row still gets its text
		// and tag reset below, or it would show and point at another item.
		if (vi == null)
			vi = inflater.inflate(R.layout.fila_checklist, null);
		TextView tv_item = (TextView) vi.findViewById(R.id.tv_item);
		Button btn_ok = (Button) vi.findViewById(R.id.btn_ok);

		tv_item.setText(data[position].getItem());
		btn_ok.setTag(data[position]);

		return vi;
	}
}
