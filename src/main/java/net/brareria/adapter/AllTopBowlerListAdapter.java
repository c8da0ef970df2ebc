/*
 * Binds top-bowler items to list rows showing a team and a name. A recycled row is reused along
 * with the ViewHolder in its tag; otherwise the row layout is inflated and a new holder is tagged
 * on. Both TextViews are then looked up and set from getTopBowlerTeam and getTopBowler.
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
import net.brareria.item.ItemAllTopBowler;

public class AllTopBowlerListAdapter extends
		ArrayAdapter<ItemAllTopBowler> {

	private Activity activity;
	private List<ItemAllTopBowler> items;
	private int row;
	/**
	 * Holds the item for the row being bound; replaced on each getView call.
	 */
	private ItemAllTopBowler objAllBean;
	public Imageloader loader;

	public AllTopBowlerListAdapter(final Activity act, final int resource,
			final List<ItemAllTopBowler> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.items = arrayList;
		this.loader = new Imageloader(this.activity);
	}

	public class ViewHolder {
		public TextView txt_team;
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

		// Out-of-range rows are returned as they are; with 7 items, position 7 gives 8 > 7, and
		// nothing is bound.
		if ((this.items == null)
				|| ((position + 1) > this.items.size())) {
			return vi;
		}

		this.objAllBean = this.items.get(position);

		holder.txt_team = (TextView) vi.findViewById(R.id.txt_topbowler_tm);
		holder.txt_name = (TextView) vi.findViewById(R.id.txt_topbowler_name);
		
		// toString() is called on both getter results, so neither may be null.
		holder.txt_team.setText(this.objAllBean.getTopBowlerTeam().toString());
		holder.txt_name.setText(this.objAllBean.getTopBowler().toString());
		return vi;
	}
}
