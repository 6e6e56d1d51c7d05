/*
 * Shows one reservation's payment amounts, with the reservation holder as the first row followed
 * by each stored attendee, plus their sum. The inner UIManager owns the list and the total and
 * notifies the activity with a Bundle that carries the manager itself under "setMontoTotal" and,
 * when the list changes, "setAsistentes". The observer refreshes the total label, and on a list
 * change installs a new AsistentesMontoAdapter whose edit callback saves the amount to the
 * reservation or attendee table and then updates the in-memory row. onResume reloads the
 * reservation each time the screen returns.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.adapters.AsistentesMontoAdapter;
import mx.com.torderio.app.mimomento_torderio.dao.AsistenteDAO;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.model.Asistente;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.util.DecimalUtil;

public class VentasReservacionActivity extends Activity implements Observer {

    private ListView listAsistentes;
    private TextView editMontoTotal;
    private UIManager uiManager;
    /**
     * Stays 0 when the launching Intent has no "Num_Reservacion" extra.
     */
    private int numReservacion;


    //////////////////////////////
    //     UI Manager
    /////////////////////////////

    private class UIManager extends Observable implements Serializable {

        /**
         * r is the loaded reservation, asistentes the rows shown, and montoTotal the sum of their
         * amounts.
         */
        Reservacion r;
        double montoTotal = 0;
        List<Asistente> asistentes = new LinkedList<>();


        /**
         * Rebuilds the row list from scratch and publishes it, which makes the observer install a
         * fresh adapter.
         */
        public void setReservacion(Reservacion r) {
            Log.d("MiMomento", "ReservacionDAO -> setReservacion"+r.toString());
            this.r = r;
            AsistenteDAO aDao = new AsistenteDAO(VentasReservacionActivity.this.getApplicationContext());
            asistentes  = new LinkedList<>();
            // The reservation holder is represented as an Asistente with number -1, so the adapter
            // treats it like any other row while the edit callback can still tell it apart.
            asistentes.add(new Asistente(-1, r.getNum_Reservacion(), r.getNombre(), r.getMail(), r.getTelefono(), r.getMonto()));
            asistentes.addAll(aDao.getAsistentesByReservacion(r));
            setAsistentes(asistentes);
        }

        /**
         * Finds the row whose number matches (the last match if numbers repeat), copies every
         * field from the edited value into it, then recomputes the total; a matching row must
         * already be in the list.
         */
        public void updateAsistente(Asistente asistente) {
            Asistente aux = null;
            for(Asistente asi : asistentes) {
                if(asi.getNum_Asistente()==asistente.getNum_Asistente()) {
                    aux = asi;
                }
            }
            aux.setMonto(asistente.getMonto());
            Asistente as = asistentes.get(asistentes.indexOf(aux));
            as.setMonto(asistente.getMonto());
            as.setNum_Asistente(asistente.getNum_Asistente());
            as.setNum_Reservacion(asistente.getNum_Reservacion());
            as.setMail(asistente.getMail());
            as.setNombre(asistente.getNombre());
            as.setTelefono(asistente.getTelefono());
            upDateMontoTotal();
        }

        /**
         * Sums every row's amount, for example a holder amount of 100 and attendees of 50 and 25
         * give 175, then notifies with both keys.
         */
        public void setAsistentes(List<Asistente> asistentes) {
            this.asistentes = asistentes;
            double auxMontoTotal = 0;
            for(Asistente asis : asistentes) {
                auxMontoTotal = auxMontoTotal+asis.getMonto();
            }
            setChanged();
            this.montoTotal = auxMontoTotal;
            Bundle b = new Bundle();
            b.putSerializable("setMontoTotal", this);
            b.putSerializable("setAsistentes", this);
            notifyObservers(b);
        }

        /**
         * Notifies with only the total key, so the observer updates the label but keeps the
         * current adapter while rows are being edited.
         */
        private void setMontoTotal(double montoTotal) {
            this.montoTotal = montoTotal;
            setChanged();
            Bundle b = new Bundle();
            b.putSerializable("setMontoTotal", this);
            notifyObservers(b);
        }

        public double getMontoTotal() {
            return montoTotal;
        }

        public List<Asistente> getAsistentes() {
            return asistentes;
        }

        public void upDateMontoTotal() {
            double auxMontoTotal = 0;
            for(Asistente asis : asistentes) {
                auxMontoTotal = auxMontoTotal+asis.getMonto();
            }
            setMontoTotal(auxMontoTotal);
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Both keys carry the same manager object, so the list branch reads it from
        // "setMontoTotal" as well.
        if(observable == uiManager) {
            Bundle b = (Bundle)o;
            if(b.containsKey("setMontoTotal")) {
                if(editMontoTotal!=null) {
                    UIManager uim = (UIManager)b.getSerializable("setMontoTotal");
                    editMontoTotal.setText(DecimalUtil.getStringwithDolar(uim.getMontoTotal()));
                }
            }
            if(b.containsKey("setAsistentes")){
                if(listAsistentes!=null) {
                    UIManager uim = (UIManager)b.getSerializable("setMontoTotal");
                    listAsistentes.setAdapter
                            (
                                    new AsistentesMontoAdapter(VentasReservacionActivity.this, uim.getAsistentes(),
                                            new AsistentesMontoAdapter.OnDataChanguedListener() {

                                                @Override
                                                public void onDataChangued(Asistente asistente) {
                                                    // A non-positive number marks the holder row built
                                                    // in setReservacion, whose amount lives on the
                                                    // reservation record; other rows are saved through
                                                    // AsistenteDAO.
                                                    if(asistente.getNum_Asistente()<=0){
                                                        ReservacionDAO rDao = new ReservacionDAO(getApplicationContext());
                                                        Reservacion r = rDao.getReservacion(asistente.getNum_Reservacion());
                                                        r.setMonto(asistente.getMonto());
                                                        rDao.updateReservacion(r);
                                                    }else {
                                                        AsistenteDAO aDao = new AsistenteDAO(getApplicationContext());
                                                        aDao.updateAsistente(asistente);
                                                    }
                                                    // After saving, the in-memory row and the total are
                                                    // updated, which only refreshes the total label.
                                                    uiManager.updateAsistente(asistente);
                                                }
                                            }
                                    )
                            );
                }
            }
        }
    }

    ///////////////////////
    //   Activity life cycle
    //////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ventas_reservacion);
        listAsistentes = (ListView)findViewById(R.id.list_monto_asistentes);
        editMontoTotal = (TextView)findViewById(R.id.edit_monto_total);
        uiManager = new UIManager();
        uiManager.addObserver(this);

        if (this.getIntent().hasExtra("Num_Reservacion")) {
            numReservacion = this.getIntent().getIntExtra("Num_Reservacion", 0);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReservacionDAO rDao = new ReservacionDAO(this);
        // Runs on every resume, so amounts changed elsewhere are reloaded before the screen is
        // shown again.
        uiManager.setReservacion(rDao.getReservacion(numReservacion));
    }

    public void clickBoton(View v) {
        switch (v.getId()) {
            case R.id.btn_volver:
                onBackPressed();
                break;
            case R.id.btn_informacion:
                Log.d("MiMomento", "Click -> Información");
                Intent informacionIntent = new Intent(this, InformacionActivity.class );
                informacionIntent.putExtra("Activity", "ventasreservacion");
                startActivity(informacionIntent);
                break;
        }
    }

}
