/*
 * Shows a sales total that the user filters either by one "momento" or by a date range, and keeps
 * the screen's buttons and total label in step with that filter. The inner UiManager holds the
 * filter and the total; every setter changes that state, asks VentasDAO for a new total through
 * validate, and then notifies the activity with a Bundle of display strings. The activity, as the
 * Observer, copies each key it finds into the matching widget. Choosing a momento clears both
 * dates, and choosing either date clears the momento, so only one kind of filter is active at a
 * time.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.dao.MomentoDAO;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.dao.VentasDAO;
import mx.com.torderio.app.mimomento_torderio.fragments.DatePickerFragment;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.util.DecimalUtil;

public class VentasActivity extends Activity implements Observer, DatePickerDialog.OnDateSetListener {


    private Button btnDe;
    private Button btnHasta;
    private Button btnMomento;
    /**
     * Set to "DE" or "HASTA" by populateCalendar just before the picker opens, so onDateSet knows
     * which bound the picked date belongs to.
     */
    private String dateOrigen;
    private UiManager manager;
    private List<Reservacion> res;
    private TextView txtTotal;

    @Override
    public void update(Observable observable, Object o) {
        // Only keys present in the Bundle are applied, so a notification can update a subset of
        // widgets; an empty string value blanks that widget's text.
        if (observable == manager) {
            Bundle b = (Bundle) o;
            if (b.containsKey("DESDE"))
                this.btnDe.setText(b.getString("DESDE"));
            if (b.containsKey("HASTA"))
                this.btnHasta.setText(b.getString("HASTA"));
            if (b.containsKey("MOMENTO"))
                this.btnMomento.setText(b.getString("MOMENTO"));
            if (b.containsKey("TOTAL")) {
                this.txtTotal.setText(b.getString("TOTAL"));
            }
        } else
            return;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int anho, int mes, int dia) {
        // mes arrives zero-based from the picker and is passed on unchanged; the manager adds one
        // when formatting.
        if (this.dateOrigen.contentEquals("DE")) {
            this.manager.setDesde(dia, mes, anho);
        } else if (this.dateOrigen.contentEquals("HASTA")) {
            this.manager.setHasta(dia, mes, anho);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ventas);
        btnMomento = (Button) findViewById(R.id.btn_momento);
        btnDe = (Button) findViewById(R.id.btn_de);
        btnHasta = (Button) findViewById(R.id.btn_hasta);
        txtTotal = (TextView) findViewById(R.id.txt_total);
        manager = new UiManager();
        manager.addObserver(this);

        btnMomento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //--PopupMenu
                PopupMenu pm = (PopupMenu) btnMomento.getTag();
                pm.show();
            }
        });

        // Invalid reservations are deleted from storage first, and the list is read again
        // afterwards so the menu only offers the ones that remain.
        ReservacionDAO rDao = new ReservacionDAO(this);
        res = rDao.getReservaciones();
        for(Reservacion r:res) {
            if (!r.isValid()) {
                rDao.delReservacion(r);
            }
        }
        res = rDao.getReservaciones();

        // Prepended as the first menu entry; validate treats this title the same as no momento,
        // giving the total over all sales.
        res.add(0, new Reservacion("Todos los Momentos"));

        // The menu is built once here and kept in the button's tag, where the click listener above
        // fetches it to show it.
        PopupMenu popupMenu = new PopupMenu(this, btnMomento);
        for (Reservacion r : res) {
            MenuItem mi = popupMenu.getMenu().add(r.toString());
            View v = getLayoutInflater().inflate(R.layout.list_item_simple, null);
            mi.setActionView(v);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                manager.setMomento(menuItem.getTitle().toString());
                return false;
            }
        });


        // Set the Popup menu to the button
        btnMomento.setTag(popupMenu);

        // Starts the label at zero through the normal notification path; no query runs until a
        // filter is chosen.
        manager.setTotal(0.0);

    }


    /**
     * Opens the picker for whichever date button was clicked, bounding it by the other date when
     * one is set: "desde" cannot pass "hasta", and "hasta" cannot precede "desde".
     */
    public void populateCalendar(View v) {
        if (v.getId() == R.id.btn_de) {
            this.dateOrigen = "DE";
            DatePickerFragment dateFragment = new DatePickerFragment();
            if(manager.getHasta()!=null && manager.getHasta().length()>0)
            {
                // The pattern matches the dd/MM/yyyy strings that setDesde and setHasta build, so
                // the stored bound can be parsed back into milliseconds.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                java.util.Date     date;
                try {
                    date = format.parse(this.manager.getHasta());
                    dateFragment.setMaxDate(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
            dateFragment.show(getFragmentManager(), "datePicker");
        } else if (v.getId() == R.id.btn_hasta) {
            this.dateOrigen = "HASTA";
            DatePickerFragment dateFragment = new DatePickerFragment();
            if(manager.getDesde()!=null && manager.getDesde().length()>0) {
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                java.util.Date     date;
                try {
                    date = format.parse(this.manager.getDesde());
                    dateFragment.setMinDate(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dateFragment.show(getFragmentManager(), "datePicker");
        }
    }

    /**
     * Alternative momento chooser that lists titles from MomentoDAO in a dialog, with the "all"
     * entry first; a pick goes through the same setMomento as the popup menu.
     */
    public void populateMomentos(View v) {
        MomentoDAO mDAO = new MomentoDAO(this);
        List<String> momentos = mDAO.getTitulosMomentos();
        momentos.add(0, "Todos los Momentos");
        if(momentos.size() == 0) {
            return;
        }
        final AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Momentos");
        final CharSequence[] csMomentos = momentos.toArray(new CharSequence[momentos.size()]);
        builder.setItems(csMomentos, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                manager.setMomento(csMomentos[which].toString());
            }
        });
        builder.show();

    }

    public void clickBoton(View v) {
        switch (v.getId()) {
            case R.id.btn_volver:
                onBackPressed();
                break;
            case R.id.btn_informacion:
                Log.d("MiMomento", "Click -> Información");
                Intent informacionIntent = new Intent(this, InformacionActivity.class );
                informacionIntent.putExtra("Activity", "ventas");
                startActivity(informacionIntent);
                break;
        }
    }


    /**
     * Observable holding the current filter and total; each setter recomputes the total before
     * notifying, so observers see the new filter and the new total together.
     */
    private class UiManager extends Observable {

        String desde;
        String hasta;
        String momento;
        double total;


        /**
         * Pads day and month to two digits and turns the zero-based month into one-based; for
         * example dia 5 and mes 2 give "05/03/" followed by the year.
         */
        public void setDesde(int dia, int mes, int anho) {
            this.desde = "" + ((dia < 10) ? "0" + dia : dia) + "/" +
                    ((mes + 1 < 10) ? "0" + (mes + 1) : (mes + 1)) + "/" + anho;
            this.momento = "";
            // validate runs before setChanged because its setTotal call notifies, and notifying
            // resets the changed flag; setting it afterwards keeps this notification from being
            // dropped.
            validate();
            setChanged();
            Bundle b = new Bundle();
            b.putString("DESDE", desde);
            b.putString("MOMENTO", "");
            notifyObservers(b);

        }

        /**
         * Resets both bounds and blanks both buttons without recomputing the total.
         */
        public void clearDates() {
            this.desde = null;
            this.hasta = null;
            setChanged();
            Bundle b = new Bundle();
            b.putString("DESDE", "");
            b.putString("HASTA", "");
            notifyObservers(b);
        }

        public void setHasta(int dia, int mes, int anho) {
            this.hasta = "" + ((dia < 10) ? "0" + dia : dia) + "/" +
                    (((mes + 1) < 10) ? "0" + (mes + 1) : (mes + 1)) + "/" + anho;
            this.momento = "";
            validate();
            setChanged();
            Bundle b = new Bundle();
            b.putString("HASTA", hasta);
            b.putString("MOMENTO", "");
            notifyObservers(b);
        }

        public void setTotal(double total) {
            this.total = total;
            setChanged();
            Bundle b = new Bundle();
            b.putString("TOTAL", DecimalUtil.getStringwithDolar(total));
            notifyObservers(b);
        }

        public String getMomento() {
            return momento;
        }

        /**
         * Selecting a momento drops any date range, and the notification blanks both date buttons
         * to match.
         */
        public void setMomento(String momento) {
            this.momento = momento;
            this.desde = null;
            this.hasta = null;
            validate();
            setChanged();
            Bundle b = new Bundle();
            b.putString("MOMENTO", momento);
            b.putString("DESDE", "");
            b.putString("HASTA", "");
            notifyObservers(b);
        }

        public String getDesde() {
            return desde;
        }

        public String getHasta() {
            return hasta;
        }

        public double getTotal() {
            return total;
        }

        /**
         * Reads the filter back through the outer manager field, which is this same instance; an
         * empty momento together with the current bounds is handed to VentasDAO, and the result is
         * published through setTotal.
         */
        private boolean validate() {
            VentasDAO vDao = new VentasDAO(getApplication());
            String momento = manager.getMomento();
            // Null, empty and the "all" title all collapse to "", the value passed when no single
            // momento is selected.
            if(momento==null||momento.length()==0||momento.contentEquals("Todos los Momentos")) {
                momento = "";
            }
            double total = vDao.getTotalVentas(momento, manager.getDesde(), manager.getHasta());
            manager.setTotal(total);
            return true;
        }
    }


}
