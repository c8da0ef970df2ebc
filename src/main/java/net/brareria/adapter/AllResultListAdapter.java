/*
 * Binds result items to list rows with five TextViews: the two teams, the winner, a value from
 * getResultMom, and the date. getView takes a recycled row and its tagged ViewHolder, or inflates
 * the row layout and tags a new holder. It then looks the five views up by id on every call and
 * writes the item's strings into them.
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
import net.brareria.item.ItemAllResult;

public class AllResultListAdapter extends ArrayAdapter<ItemAllResult> {

	private Activity activity;
	private List<ItemAllResult> items;
	private int row;
	/**
	 * Holds the item for the position currently being bound; each getView call replaces it.
	 */
	private ItemAllResult objAllBean;
	public Imageloader loader;

	public AllResultListAdapter(final Activity act, final int resource,
			final List<ItemAllResult> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.items = arrayList;
		this.loader = new Imageloader(this.activity);
	}

	public class ViewHolder {
		public TextView txt1_team1;
		public TextView txt1_team2;
		public TextView txt1_winner;
		public TextView txt1_mom;
		public TextView txt1_date;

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

		// With 4 items, position 4 yields 5 > 4, and the row comes back unchanged, keeping any
		// text from its previous use.
		if ((this.items == null)
				|| ((position + 1) > this.items.size())) {
			return vi;
		}

		this.objAllBean = this.items.get(position);

		holder.txt1_team1 = (TextView) vi.findViewById(R.id.result_tm1);
		holder.txt1_team2 = (TextView) vi.findViewById(R.id.result_tm2);
		holder.txt1_winner = (TextView) vi.findViewById(R.id.result_win);
		holder.txt1_mom = (TextView) vi.findViewById(R.id.result_mom);
		holder.txt1_date = (TextView) vi.findViewById(R.id.result_date);

		// Because toString() is called on each getter result, a null field throws
		// NullPointerException here.
		holder.txt1_team1.setText(this.objAllBean.getResultTeam1()
				.toString());
		holder.txt1_team2.setText(this.objAllBean.getResultTeam2()
				.toString());
		holder.txt1_winner.setText(this.objAllBean.getResultWinner()
				.toString());
		holder.txt1_mom.setText(this.objAllBean.getResultMom().toString());
		holder.txt1_date.setText(this.objAllBean.getResultDate()
				.toString());

		return vi;
	}
}
