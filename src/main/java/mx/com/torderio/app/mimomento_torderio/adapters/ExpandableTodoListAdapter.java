/*
 * Shows to-do items as an expandable list. Each item is a group row with its title and a check
 * image, and expanding it reveals a single child row with the item's content text. Groups and
 * children are addressed by array position. The check image carries the item itself as tag, so a
 * click handler gets the item rather than an index.
 */
package mx.com.torderio.app.mimomento_torderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.model.Todolist_Item_Reservacion;

/**
 * A group per to-do item with its title and check image, and one child with its content. The
 * check image carries its item as tag for checkItem.
 */
public class ExpandableTodoListAdapter extends BaseExpandableListAdapter {

	Context context;
	Todolist_Item_Reservacion[] data;

	private static LayoutInflater inflater = null;

	public ExpandableTodoListAdapter(Context context, Todolist_Item_Reservacion[] data) {
		this.context = context;
		this.data = data;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getGroupCount() {
		return data.length;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// There is exactly one child per group, so childPosition is always 0 and that child is the
		// item's content.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return data[groupPosition];
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return data[groupPosition].getContenido_Item();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Recycled group rows arrive with an earlier item's text, image and tag, so all three are
		// set on every call.
		if (vi == null)
			vi = inflater.inflate(R.layout.fila_todolist, null);
		TextView tv_item = (TextView) vi.findViewById(R.id.tv_item);
		ImageView iv_check_item = (ImageView) vi.findViewById(R.id.iv_check_item);

		tv_item.setText(data[groupPosition].getTitulo_Item());
		// Only a checked value of 1 shows the ticked drawable; 0 or any other value shows the
		// empty box.
		iv_check_item.setImageResource(data[groupPosition].getChecked() == 1 ? R.drawable.checked : R.drawable.check);
		iv_check_item.setTag(data[groupPosition]);

		return vi;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (vi == null)
			vi = inflater.inflate(R.layout.fila_detalle_todolist, null);
		TextView tv_detalle_item = (TextView) vi.findViewById(R.id.tv_detalle_item);
		tv_detalle_item.setText(data[groupPosition].getContenido_Item());

		return vi;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children can't be selected; they only display text.
		return false;
	}
}
