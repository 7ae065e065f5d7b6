/*
 * Shows a tabbed screen with one page for each guide of the castro type, and each page is a
 * DetalleFragment. onCreate sets the toolbar title from the "titulo" extra and builds the pager
 * adapter, which loads the guide list from GuiaManager once. It then links the tabs to the pager,
 * applies a custom typeface to the tab labels and drawer entries, and wires the navigation drawer.
 * Each drawer entry that matches starts another screen with title and type extras and then
 * finishes this one. onResume starts background loads of guides and points of interest whenever
 * the ConfigSingleton lists are empty.
 */
package com.renlador.turismoapps.ui.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlador.turismoapps.R;
import com.renlador.turismoapps.asynctasks.GuiaAsync;
import com.renlador.turismoapps.asynctasks.PoiAsync;
import com.renlador.turismoapps.database.manager.GuiaManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.helper.CustomTypefaceSpan;
import com.renlador.turismoapps.helper.MisFuentes;
import com.renlador.turismoapps.pojos.Guia;
import com.renlador.turismoapps.ui.fragments.DetalleFragment;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class VisitaActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;

    private Bundle bundle;

    private Typeface santana;
    private Typeface santanaBold;
    private TextView toolbarTitulo;
    private ImageView btnMenu;
    private DrawerLayout drawer;
    private RelativeLayout toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visita);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        // The title below is read from these extras, so this screen must be started with extras
        // present.
        bundle = getIntent().getExtras();

        santana = MisFuentes.getTypeFace(VisitaActivity.this, "santana");
        santanaBold = MisFuentes.getTypeFace(VisitaActivity.this, "santanaBold");

        toolbarTitulo = findViewById(R.id.toolbarTitulo);
        this.toolbar = findViewById(R.id.miToolbar);

        btnMenu = findViewById(R.id.btn_menu);

        toolbarTitulo.setText(bundle.getString("titulo"));
        toolbarTitulo.setTypeface(santana);
        // The listener uses drawer, which is only assigned further down in onCreate. This works
        // because a click can only happen after onCreate has returned.
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(GravityCompat.START);
            }
        });
        // The constructor asks GuiaManager for the castro-type guides, so the number of tabs
        // equals the size of that list.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // Scrollable mode lets a long list of guides scroll sideways instead of squeezing every
        // tab into the screen width.
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabs.setupWithViewPager(mViewPager);
        // This has to run after setupWithViewPager, because the tab views only exist once the tabs
        // have been built from the adapter's titles.
        changeTabsStyle(tabs, santana);
        drawer = findViewById(R.id.drawer_layout);
        // Here toolbar is the local Toolbar, which hides the RelativeLayout field of the same
        // name, so the toggle is attached to the support action bar.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Walks the top-level items and one level of submenu items, and gives each of them the
        // custom font.
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem);
                }
            }
            applyFontToMenuItem(menuItem);
        }
    }

    /**
     * Loads the typeface from assets on every call and spans the whole title with it.
     * INCLUSIVE_INCLUSIVE means text inserted at either edge also gets the font.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        Typeface font = Typeface.createFromAsset(getAssets(), "font/Santana.ttf");
        SpannableString mNewTitle;
        mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("" , font), 0 , mNewTitle.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Assumes the TabLayout's first child is the strip that holds the tab views. Every child of
     * every tab gets 40 px of horizontal padding, and the TextViews also get the typeface with
     * mixed case.
     */
    private void changeTabsStyle(TabLayout tabs, Typeface santana) {

        ViewGroup vg = (ViewGroup) tabs.getChildAt(0);

        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                tabViewChild.setPadding(40, 0, 40, 0);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(santana);
                    ((TextView) tabViewChild).setAllCaps(false);
                }

            }
        }


        // A second pass gives each tab a 5 px right margin. requestLayout makes the changed margin
        // take effect.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            // The tab's layout params must be MarginLayoutParams, otherwise this cast throws.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 5, 0);
            tab.requestLayout();
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first, and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Maps pager positions one to one onto the guide list that is loaded in the constructor.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Loaded once, so changes made later to the stored guides do not show up until the adapter
         * is rebuilt.
         */
        private List<Guia> listaGuiasTipoCastro;
        /**
         * Only ever written, with the most recent title that getPageTitle computed.
         */
        private String tituloTab;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
            this.listaGuiasTipoCastro = GuiaManager.getGuiasPorTipo(ConfigSingleton.getInstancia().getTipoGuiaCastro());
        }

        @Override
        public Fragment getItem(int position) {

            // Detail numbers are 1-based, so page 0 asks for detail 1. The title is this
            // position's own, not whatever the most recent getPageTitle call left in tituloTab.
            return DetalleFragment.newInstance((String) getPageTitle(position), position + 1);


        }

        @Override
        public int getCount() {
            // Every guide gets a page, including guides that fail the check in getPageTitle. Those
            // pages get a null title.
            return listaGuiasTipoCastro.size();
        }

        @Override
        public CharSequence getPageTitle(final int position) {

            // A title is shown only when the guide is active and its orden matches the 1-based
            // position. For example, position 2 needs orden 3, and anything else gives null, which
            // means no tab text.
            if (listaGuiasTipoCastro.get(position).isActivo() && listaGuiasTipoCastro.get(position).getOrden() == position + 1) {
                // An empty title gives an empty tab label instead of null.
                if(listaGuiasTipoCastro.get(position).getTitulo().length() != 0) {
                    tituloTab =  listaGuiasTipoCastro.get(position).getTitulo();
                    return tituloTab;
                }
                tituloTab = "";
                return "";
            }

            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // CollectionUtils.isEmpty treats null as empty. Because this check runs on every resume, a
        // load is started again whenever the list is still empty when the user comes back.
        if(CollectionUtils.isEmpty(ConfigSingleton.getInstancia().getListaGuias())) {
                new GuiaAsync().execute();
        }
        if(CollectionUtils.isEmpty(ConfigSingleton.getInstancia().getListaPois())) {
            new PoiAsync().execute();
        }
    }

    /**
     * Each branch that matches starts its target and finishes this activity, so Back will not
     * return here. Any other id only closes the drawer, and true is returned either way.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            Intent i = new Intent(VisitaActivity.this, MainActivity.class);
            startActivity(i);
            finish();

        } else if (id == R.id.nav_como_llegar) {
            Intent i = new Intent(VisitaActivity.this, DetalleActivity.class);
            i.putExtra("titulo", getResources().getString(R.string.MENU_COMO_LLEGAR));
            i.putExtra("tipo", ConfigSingleton.getInstancia().getTipoGuiaLlegar());
            startActivity(i);
            finish();


        } else if (id == R.id.nav_castro) {
            // Relaunches this same screen with fresh extras, and the old instance finishes.
            Intent i = new Intent(VisitaActivity.this, VisitaActivity.class);
            i.putExtra("titulo", getString(R.string.MENU_CASTRO_BARONA));
            i.putExtra("tipo", ConfigSingleton.getInstancia().getTipoGuiaCastro());
            startActivity(i);
            finish();

        } else if (id == R.id.nav_lugares) {
            Intent i = new Intent(VisitaActivity.this, DetalleActivity.class);
            i.putExtra("titulo", getString(R.string.MENU_LUGARES_PROXIMOS));
            i.putExtra("tipo", ConfigSingleton.getInstancia().getTipoNulo());
            startActivity(i);
            finish();

        }   else if (id == R.id.nav_creditos) {
            Intent i = new Intent(VisitaActivity.this, DetalleActivity.class);
            i.putExtra("titulo", getString(R.string.MENU_CREDITOS));
            i.putExtra("tipo", ConfigSingleton.getInstancia().getTipoNulo());
            // This is the only entry that also passes an html extra.
            i.putExtra("html", "creditos.html");
            startActivity(i);
            finish();

        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
