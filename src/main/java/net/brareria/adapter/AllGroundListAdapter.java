/*
 * Binds ground items to list rows showing a name and a country. The constructor keeps the
 * activity, row layout id and list. getView inflates a row only when no recycled view is given,
 * and tags it with a ViewHolder so that a recycled row brings its holder back. Each call then
 * looks up both TextViews again and fills them from the item at that position.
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

import net.brareria.imageloader.Imageloader;
import net.brareria.item.ItemAllGround;

public class AllGroundListAdapter extends ArrayAdapter<ItemAllGround> {

	private Activity activity;
	private List<ItemAllGround> items;
	private int row;
	/**
	 * Holds the item bound by the latest getView call; each call overwrites it.
	 */
	private ItemAllGround objAllBean;
	public Imageloader loader;

	public AllGroundListAdapter(final Activity act, final int resource,
			final List<ItemAllGround> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.items = arrayList;
		this.loader = new Imageloader(this.activity);
	}

	public class ViewHolder {
		public TextView txt_name;
		public TextView txt_country;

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

		// With 3 items, position 3 gives 4 > 3, so the row is returned unbound and keeps its old
		// text or the layout defaults.
		if ((this.items == null)
				|| ((position + 1) > this.items.size())) {
			return vi;
		}

		this.objAllBean = this.items.get(position);

		holder.txt_name = (TextView) vi
				.findViewById(R.id.txt_ground_name);
		holder.txt_country = (TextView) vi
				.findViewById(R.id.txt_ground_country);

		// Both getters must return non-null, since toString() is called on each result.
		holder.txt_country.setText(this.objAllBean.getCategoryCountry()
				.toString());
		holder.txt_name.setText(this.objAllBean.getCategoryName()
				.toString());

		return vi;
	}
}
