/*
 * Lists the attendees of one reservation and shows the host's name, session, email and phone. The
 * reservation number comes from the "Num_Reservacion" extra. The user can add or edit attendees or
 * save the host to the phone's contacts. The attendee list is held by an inner Observable,
 * AsistentesManaget; the activity observes it and refreshes the list adapter when it reports a
 * change. The add/edit dialog writes through AsistenteDAO and then passes the result to the
 * manager, which merges entries by attendee number. The adapter built in onResume wraps the same
 * list object the manager changes, so notifyDataSetChanged is enough to show edits.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.activities.bean.Person;
import mx.com.torderio.app.mimomento_torderio.adapters.AsistentesAdapter;
import mx.com.torderio.app.mimomento_torderio.dao.AsistenteDAO;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.model.Asistente;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.util.ContactUtil;

public class AsistentesActivity extends Activity  implements Observer{

	private ListView listViewAsistentes;
	/**
	 * One list instance is shared by this activity, the manager and the adapter. Edits made
	 * through the manager appear in the list without a new adapter.
	 */
	private List<Asistente> listaAsistentes;
	/**
	 * The host as a Person built from the reservation's name, email and phone; it is the candidate
	 * contact for the phone book.
	 */
	private Person p;
	/**
	 * Stays 0 when the extra is missing. Each saved attendee is tied to this number.
	 */
	private int Num_Reservacion = 0;
	private AsistentesManaget manager;



	@Override
	public void update(Observable observable, Object data) {
		Log.d("Asistentes", "OnUpdate");
		if (observable == manager) {
			if (listViewAsistentes.getAdapter() != null) {
				((AsistentesAdapter)listViewAsistentes.getAdapter()).notifyDataSetChanged();
			}

		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_asistentes);
		listViewAsistentes = (ListView)findViewById(R.id.list_asistentes);
		TextView momentoTV = (TextView) findViewById(R.id.momento_anfitrion_text);
		TextView nombreTV = (TextView) findViewById(R.id.nombre_anfitrion_text);
		TextView emailTV = (TextView) findViewById(R.id.email_anfitrion_text);
		TextView telefonoTV = (TextView) findViewById(R.id.telefono_anfitrion_text);
		manager = new AsistentesManaget();
		manager.addObserver(this);
		// Without the extra the header fields stay empty and listaAsistentes is not loaded.
		if (getIntent().hasExtra("Num_Reservacion")) {
			Num_Reservacion = getIntent().getIntExtra("Num_Reservacion", 0);
			ReservacionDAO rDao = new ReservacionDAO(this);
			Reservacion r = rDao.getReservacion(Num_Reservacion);
			p = new Person();
			p.name = r.getNombre();
			p.addEmail(r.getMail());
			p.addMobile(r.getTelefono());
			nombreTV.setText(r.getNombre());
			momentoTV.setText(r.getSesion());
			emailTV.setText(r.getMail());
			telefonoTV.setText(r.getTelefono());
			AsistenteDAO aDao = new AsistenteDAO(this);
			listaAsistentes = aDao.getAsistentesByReservacion(r);
			manager.setAsistentes(listaAsistentes);
		}
	}
	
	/**
	 * Dispatches by view ID among the phone-book, add-attendee, back and information buttons; any
	 * other ID does nothing.
	 */
	public void clickBoton(View v) {
        Log.e("ONCLICK", "ID:" + v.getId());
        switch (v.getId()) {
            case R.id.btn_add_phonebook:
                Log.d("MiMomento", "Click asistente -> PhoneBook");
                populateAddPhoneBook(p, ContactUtil.getContacts(getApplicationContext()));
                break;
            case R.id.btn_add_asistente:
                Log.d("MiMomento", "Click Asistentes-> add asistente");
                populateAddAsistente(null);
                break;
            case R.id.btn_volver:
                onBackPressed();
                break;
            case R.id.btn_informacion: {
                Log.d("MiMomento", "Click Asistentes -> Información");
                Intent informacionIntent = new Intent(this, InformacionActivity.class);
                informacionIntent.putExtra("Activity", "asistentes");
                startActivity(informacionIntent);
            }
                break;
        }
	}

	
	
	/**
	 * Compares the host with each phone contact and stops at the first non-zero result, so only
	 * that contact's result is used. Zero means no overlap, and the contact is added through the
	 * confirmed flow.
	 */
	private void populateAddPhoneBook(final Person p, List<Person> contactos) {
		Log.d("Asistentes", "PopulatePhoneBook");
		int exists = 0;
		for (Person c : contactos) {
			exists = c.compareTo(p); 
			if(exists != 0) {
				break;
			}
		}
		
		if (exists == 0) {
			//Se añade de forma normal
			ContactUtil.addAsContactConfirmed(this, p);
		} else {
			String text = "";
			// The result is read as a sum of Person's COMPARE_RESULT constants. Mobile is checked
			// first, then email, then name, and each one found is subtracted before the next
			// check. The matching fields are named in the dialog message.
			if (exists >= Person.COMPARE_RESULT_CONTAINS_MOBILE) {
				text+=" teléfono ";
				exists -= Person.COMPARE_RESULT_CONTAINS_MOBILE;
			}
			if (exists >= Person.COMPARE_RESULT_CONTAINS_EMAIL) {
				text+=" email ";
				exists -= Person.COMPARE_RESULT_CONTAINS_EMAIL;
			}
			if (exists >= Person.COMPARE_RESULT_NAME_EQUALS){
				text +=" nombre ";
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle("Agenda");
	        builder.setMessage("En su agenda existe un contacto con el mismo: "+text);
	        // Offers three choices: add without asking, open the manual confirm flow, or cancel.
	        builder.setPositiveButton("Añadir igualmente", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                ContactUtil.addAsContactAutomatic(getApplicationContext(),p);
	            }
	        });
	        builder.setNeutralButton("Añadir manualmente", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                ContactUtil.addAsContactConfirmed(getApplicationContext(), p);
	            }
	        });
	        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	              dialog.dismiss();
	            }
	        });
	        AlertDialog dialogInfo = builder.create();

	        dialogInfo.show();
		}
	}

	/**
	 * A null argument opens an empty form for a new attendee. Otherwise the form is pre-filled and
	 * saving overwrites that attendee.
	 */
	private void populateAddAsistente(final Asistente asis) {
		Log.d("Asistentes","Populate Add Asistente");
		final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_add_asistente);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        Button btn_guardar = (Button) dialog.findViewById(R.id.btn_guardar);
        Button btn_cancelar = (Button) dialog.findViewById(R.id.btn_cancel);
        final EditText edit_nombre = (EditText) dialog.findViewById(R.id.txt_asistente_nombre);
        final EditText edit_telefono = (EditText) dialog.findViewById(R.id.txt_asistente_telefono);
        final EditText edit_email = (EditText) dialog.findViewById(R.id.txt_asistente_email);
        
        if (asis != null) {
			edit_nombre.setText(asis.getNombre());
			edit_email.setText(asis.getMail());
			edit_telefono.setText(asis.getTelefono());
		}
        
        btn_cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	dialog.dismiss();
            }
        });
        btn_guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	AsistenteDAO asistenteDAO = new AsistenteDAO(getApplicationContext());
            	int num_Assistente;
            	// An edit keeps its attendee number. updateAsistente then overwrites that row, and
            	// the manager merges into the existing list entry instead of appending.
            	if (asis != null) {
                    num_Assistente = asis.getNum_Asistente();
                } else {
                    // A new attendee gets its number from addAsistente once its fields are
                    // filled. updateAsistente below then writes the fields under that number.
                    num_Assistente = 0;
                }
            	Asistente a = new Asistente();
				a.setNum_Asistente(num_Assistente);
            	a.setNum_Reservacion(Num_Reservacion);
				a.setNombre(edit_nombre.getText().toString());
				a.setMail(edit_email.getText().toString());
				a.setTelefono(edit_telefono.getText().toString());
				// The amount is not in the form, so an edit carries the old amount over. A new
				// attendee keeps whatever default Asistente has.
				if (asis != null) {
					a.setMonto(asis.getMonto());
				}
				// Only the first empty field, checked as name, then phone, then email, gets an
				// error, and the dialog stays open. The last condition repeats the checks and
				// holds whenever it is reached.
				if(edit_nombre.getText().toString().isEmpty())
					edit_nombre.setError("Campo vacío, Inserte nombre");
				else if(edit_telefono.getText().toString().isEmpty())
					edit_telefono.setError("Campo vacío, Inserte telefono");
				else if(edit_email.getText().toString().isEmpty())
					edit_email.setError("Campo vacío, Inserte email");
				else if(!edit_nombre.getText().toString().isEmpty() && !edit_telefono.getText().toString().isEmpty() && !edit_email.getText().toString().isEmpty()) {
                    if (asis == null) a.setNum_Asistente(asistenteDAO.addAsistente());
                    asistenteDAO.updateAsistente(a);

                    dialog.dismiss();
                    // The manager merges by attendee number and notifies this activity, which
                    // refreshes the list.
                    manager.addAsistente(a);
                }
            }
        });

        // Refreshes the list on every dismissal, including cancel.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				((AsistentesAdapter)listViewAsistentes.getAdapter()).notifyDataSetChanged();
			}
		});

        dialog.show();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Log.d("Asistentes", "OnResume");
		// Each resume builds a new adapter over listaAsistentes. A row tap reopens the same dialog
		// in edit mode for that attendee.
		listViewAsistentes.setAdapter(new AsistentesAdapter(this, listaAsistentes, new AsistentesAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(Asistente asis) {
				Toast.makeText(getApplicationContext(), "click", Toast.LENGTH_SHORT).show();
				if (asis == null) {
					Toast.makeText(getApplicationContext(), "Error: null", Toast.LENGTH_SHORT).show();
				} else {
					populateAddAsistente(asis);
				}
			}
		}));
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}
	
	/**
	 * Keeps a reference to the activity's list, not a copy. Each change calls setChanged before
	 * notifyObservers, because Observable only notifies observers while its changed flag is set.
	 */
	private class AsistentesManaget extends Observable {
		List<Asistente> asistentes;
		
		public void addAsistente(Asistente a) {
			Log.d("Asistentes", "UIManager->Add Asistentes");
			boolean exists = false;
			Asistente asistentesExists = null;
			// Scans every entry without breaking, so if two entries share a number, the last one
			// is the one updated.
			for (Asistente asistente : asistentes) {
				if (a.getNum_Asistente() == asistente.getNum_Asistente()) {
					exists = true;
					asistentesExists = asistente;
				}
			}
			// Copies the fields into the existing object instead of replacing it, so the adapter
			// keeps the same instance. An unknown number is appended.
			if (exists) {
				asistentesExists.setMail(a.getMail());
				asistentesExists.setNombre(a.getNombre());
				asistentesExists.setNum_Asistente(a.getNum_Asistente());
				asistentesExists.setMonto(a.getMonto());
				asistentesExists.setTelefono(a.getTelefono());
				asistentesExists.setNum_Reservacion(a.getNum_Reservacion());
			} else {
				asistentes.add(a);
			}
			setChanged();
			notifyObservers(this);
		}
		
		public void setAsistentes (List<Asistente> asistentes) {
			Log.d("Asistentes", "UIManager->SetAsistentes");
			// Replaces the held list reference and notifies observers.
			this.asistentes = asistentes;
			setChanged();
			notifyObservers(this);
		}
		
	}

}
