/*
 * Binds player items to list rows showing team, name and role. getView reuses a recycled row and
 * the ViewHolder stored in its tag, or inflates the row layout and tags a fresh holder. It then
 * fills the three TextViews from the item at that position.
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
import net.brareria.item.ItemAllPlayer;

public class AllPlayerListAdapter extends ArrayAdapter<ItemAllPlayer> {

	private Activity activity;
	private List<ItemAllPlayer> items;
	private int row;
	/**
	 * Item bound by the latest getView call.
	 */
	private ItemAllPlayer objAllBean;
	public Imageloader loader;

	public AllPlayerListAdapter(final Activity act, final int resource,
			final List<ItemAllPlayer> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.items = arrayList;
		this.loader = new Imageloader(this.activity);
	}

	public class ViewHolder {
		public TextView txt_team;
		public TextView txt_name;
		public TextView txt_role;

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

		// A null list or a position past the last index leaves the row unbound; with 2 items,
		// position 2 gives 3 > 2.
		if ((this.items == null)
				|| ((position + 1) > this.items.size())) {
			return vi;
		}

		this.objAllBean = this.items.get(position);

		holder.txt_team = (TextView) vi.findViewById(R.id.txt_tm_name);
		holder.txt_name = (TextView) vi.findViewById(R.id.txt_Pl_name);
		holder.txt_role = (TextView) vi.findViewById(R.id.txt_role);
		
		// The team field is filled from getCategoryCountry. All three getters must return non-null
		// because toString() is called on each.
		holder.txt_team.setText(this.objAllBean.getCategoryCountry().toString());
		holder.txt_name.setText(this.objAllBean.getCategoryName().toString());
		holder.txt_role.setText(this.objAllBean.getCategoryRole().toString());
		
		return vi;
	}
}
