/*
 * Adapts a list of ItemAllVideos to list rows, each showing one entry's category name. getView
 * inflates the constructor's row layout only when no view is being recycled, and keeps a
 * ViewHolder in the view's tag so that a recycled row brings its holder back.
 */
package net.brareria.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import can.vivaafrica.can2017.R;

import java.util.List;

import net.brareria.item.ItemAllVideos;

/**
 * Binds ItemAllVideos entries, the groups, to rows showing the group name.
 */
public class AllVideosListAdapter extends ArrayAdapter<ItemAllVideos> {

	private Activity activity;
	private List<ItemAllVideos> items;
	private int row;
	private ItemAllVideos objAllBean;

	public AllVideosListAdapter(final Activity act, final int resource,
			final List<ItemAllVideos> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.items = arrayList;
	}

	public class ViewHolder {
		public TextView txt_name;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {

		View vi = convertView;
		ViewHolder holder;

		if (convertView == null) {

			final LayoutInflater inflater = (LayoutInflater) this.activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi = inflater.inflate(this.row, null);

			holder = new ViewHolder();
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		// With a null list or a position past its end the row is returned untouched; position + 1
		// > size is the same test as position >= size, so with three items position 3 returns
		// early.
		if ((this.items == null)
				|| ((position + 1) > this.items.size())) {
			return vi;
		}

		this.objAllBean = this.items.get(position);

		holder.txt_name = (TextView) vi.findViewById(R.id.txt_allvideos_categty);
		holder.txt_name.setText(this.objAllBean.getCategoryName().toString());
		return vi;
	}
}
