/*
 * Shows a list of attendees, each row with name, phone and email plus buttons to delete the
 * attendee or copy it to the device contacts. Delete removes the record through AsistenteDAO and
 * from the backing list, then redraws. Adding a contact first compares it with existing contacts
 * and asks the user what to do when one already shares a field. A tap on the row goes to the
 * listener given to the constructor.
 */
package mx.com.torderio.app.mimomento_torderio.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.activities.bean.Person;
import mx.com.torderio.app.mimomento_torderio.dao.AsistenteDAO;
import mx.com.torderio.app.mimomento_torderio.model.Asistente;
import mx.com.torderio.app.mimomento_torderio.util.ContactUtil;

public class AsistentesAdapter extends BaseAdapter {

	Context context;
	List<Asistente> data;
	private static LayoutInflater inflater = null;
	OnItemClickListener mlistener;

	public interface OnItemClickListener{
		void onItemClick(Asistente item);
	}


	/**
	 * Caches the row's child views in the row's tag so that recycled rows skip findViewById.
	 */
	private class PlaceHolder {
		TextView nombre;
		View asistenteView;
		Button addContact;
		Button delete;
		TextView email;
		TextView telefono;
	}

	public AsistentesAdapter(Context context, List<Asistente> data, OnItemClickListener listener) {
		this.context = context;
		this.data = data;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mlistener = listener;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Device contacts are read on the first add request and reused for all later ones while the
	 * adapter lives.
	 */
	List<Person> contactos;

	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		final Asistente asistente = data.get(position);
		final PlaceHolder ph;

		if (vi == null){
			ph = new PlaceHolder();
			vi = inflater.inflate(R.layout.fila_asistentes, null);
			ph.nombre = (TextView) vi.findViewById(R.id.tv_nombre_asistente);
			ph.asistenteView = vi.findViewById(R.id.view_asistente);
			ph.email = (TextView) vi.findViewById(R.id.tv_email_asistente);
			ph.telefono = (TextView) vi.findViewById(R.id.tv_tlf_asistente);
			ph.delete = (Button) vi.findViewById(R.id.btn_delete);
			ph.addContact = (Button) vi.findViewById(R.id.btn_add_to_contact);
			vi.setTag(ph);
		}
		else{
			ph = (PlaceHolder) vi.getTag();
		}

		ph.nombre.setText(asistente.getNombre());
		ph.telefono.setText(asistente.getTelefono());
		ph.email.setText(asistente.getMail());
		// Listeners are set again on every call because a recycled row must act on the attendee
		// now at this position.
		ph.delete.setTag(asistente);
		ph.delete.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
				// The attendee comes from the button's tag, set just above, not from the position
				// captured at bind time.
				Asistente a = (Asistente) view.getTag();
				AsistenteDAO asistenteDAO = new AsistenteDAO(context);
				asistenteDAO.removeAsistente(a.getNum_Asistente());
				// Removal is by object, and notifyDataSetChanged makes the list ask for its rows
				// again.
				data.remove(a);
				notifyDataSetChanged();
			}
		});

		ph.addContact.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				final Person p = new Person();
				p.name = asistente.getNombre();
				p.addMobile(asistente.getTelefono());
				p.addEmail(asistente.getMail());


				int exists = 0;

				if(contactos==null)
					contactos = ContactUtil.getContacts(context);

				// stop at the first contact that shares any field
				for(Person person : contactos)
				{
					// compareTo runs on the stored contact, so the email and phone digits mean
					// that contact already holds the attendee's email or phone.
					exists = person.compareTo(p);
					if(exists != 0)
						break;
				}

				// With no overlap, the contact is passed on for the user to confirm.
				if(exists==0)
					ContactUtil.addAsContactConfirmed(context, p);
				else{
					String text = "";
					// Reads the score digit by digit from the largest weight down, subtracting
					// each weight found: 111 gives phone, email and name, while 101 gives phone
					// and name.
					if(exists >= Person.COMPARE_RESULT_CONTAINS_MOBILE)
					{
						text += " teléfono ";
						exists -= Person.COMPARE_RESULT_CONTAINS_MOBILE;
					}
					if(exists >= Person.COMPARE_RESULT_CONTAINS_EMAIL)
					{
						text += " email ";
						exists -= Person.COMPARE_RESULT_CONTAINS_EMAIL;
					}
					if(exists >= Person.COMPARE_RESULT_NAME_EQUALS)
					{
						text += " nombre ";
					}

					AlertDialog.Builder builder= new AlertDialog.Builder(context);
					builder.setTitle("Agenda");
					builder.setMessage("En su agenda existe un contacto con el mismo: " +text);
					// Automatic and manual adding use the same Person; the dialog only chooses
					// which ContactUtil call runs.
					builder.setPositiveButton("Añadir igualmente", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							ContactUtil.addAsContactAutomatic(context, p);

						}
					});
					builder.setNeutralButton("Añadir manualmente", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							ContactUtil.addAsContactConfirmed(context, p);
						}
					});
					builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							dialog.dismiss();
						}
					});

					builder.create().show();
				}


			}
		});

		// Row taps go to the constructor's listener with the attendee bound to this row.
		ph.asistenteView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				mlistener.onItemClick(asistente);
			}
		});

		return vi;
	}
}
