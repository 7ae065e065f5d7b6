/*
 * Carries one "saber más" detail row, with titles and descriptions in three languages, between the
 * local database and the app. The field constructor or a Cursor row fills the values, and
 * toContentValues writes them back under matching column names. passToGuiaSaberMasDetalle produces
 * the GuiaSaberMasDetalle pojo: it converts the integer active flag into a boolean and keeps only
 * the texts for the language configured in ConfigSingleton.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.enums.IdiomaEnum;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.pojos.GuiaSaberMasDetalle;

/**
 * Pojo VO de guia saber mas detalle para BD
 */
public class GuiaSaberMasDetalleVO extends GenericVO {

	private int idGuiaSaberMasDetalle;
	/**
	 * Id of the parent "saber más" entry, kept in column id_guia_saber_mas.
	 */
	private int idGuiaSaberMas;
	private long fechaActualizacion;
	/**
	 * Integer active flag; only the exact value 1 becomes true in the pojo.
	 */
	private int activo;
	/**
	 * Titles and descriptions are stored for all three language suffixes en, es and gl. The
	 * conversion to the pojo keeps only one pair.
	 */
	private String titulo_en;
	private String titulo_es;
	private String titulo_gl;
	private String descripcion_en;
	private String descripcion_es;
	private String descripcion_gl;
	private double latitud;
	private double longitud;
	private int orden;

	public GuiaSaberMasDetalleVO() {

	}

	/**
	 * Argument order mirrors the fields: titles en, es, gl, then descriptions en, es, gl. Because
	 * all six are Strings, a swapped pair compiles silently.
	 */
	public GuiaSaberMasDetalleVO(int idGuiaSaberMasDetalle, int idGuiaSaberMas, long fechaActualizacion,
			int activo, String titulo_en, String titulo_es, String titulo_gl, String descripcion_en,
			String descripcion_es, String descripcion_gl, double latitud, double longitud, int orden) {
		this.idGuiaSaberMasDetalle = idGuiaSaberMasDetalle;
		this.idGuiaSaberMas = idGuiaSaberMas;
		this.fechaActualizacion = fechaActualizacion;
		this.activo = activo;
		this.titulo_en = titulo_en;
		this.titulo_es = titulo_es;
		this.titulo_gl = titulo_gl;
		this.descripcion_en = descripcion_en;
		this.descripcion_es = descripcion_es;
		this.descripcion_gl = descripcion_gl;
		this.latitud = latitud;
		this.longitud = longitud;
		this.orden = orden;
	}

	/**
	 * Reads the cursor's current row, so the cursor must already be positioned on a row. Every
	 * column name matches a key written by toContentValues, so values written and read back line
	 * up field for field.
	 */
	public GuiaSaberMasDetalleVO(Cursor cursor) {
		this.idGuiaSaberMasDetalle = cursor.getInt(cursor.getColumnIndex("id_guia_saber_mas_detalle"));
		this.idGuiaSaberMas = cursor.getInt(cursor.getColumnIndex("id_guia_saber_mas"));
		this.fechaActualizacion = cursor.getLong(cursor.getColumnIndex("fecha_actualizacion"));
		this.activo = cursor.getInt(cursor.getColumnIndex("activo"));
		this.titulo_en = cursor.getString(cursor.getColumnIndex("titulo_en"));
		this.titulo_es = cursor.getString(cursor.getColumnIndex("titulo_es"));
		this.titulo_gl = cursor.getString(cursor.getColumnIndex("titulo_gl"));
		this.descripcion_en = cursor.getString(cursor.getColumnIndex("descripcion_en"));
		this.descripcion_es = cursor.getString(cursor.getColumnIndex("descripcion_es"));
		this.descripcion_gl = cursor.getString(cursor.getColumnIndex("descripcion_gl"));
		this.latitud = cursor.getDouble(cursor.getColumnIndex("latitud"));
		this.longitud = cursor.getDouble(cursor.getColumnIndex("longitud"));
		this.orden = cursor.getInt(cursor.getColumnIndex("orden"));
	}

	/**
	 * Includes the primary key along with all other fields, giving a complete row for the database
	 * helper to insert or update.
	 */
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("id_guia_saber_mas_detalle", this.idGuiaSaberMasDetalle);
		values.put("id_guia_saber_mas", this.idGuiaSaberMas);
		values.put("fecha_actualizacion", this.fechaActualizacion);
		values.put("activo", this.activo);
		values.put("titulo_en", this.titulo_en);
		values.put("titulo_es", this.titulo_es);
		values.put("titulo_gl", this.titulo_gl);
		values.put("descripcion_en", this.descripcion_en);
		values.put("descripcion_es", this.descripcion_es);
		values.put("descripcion_gl", this.descripcion_gl);
		values.put("latitud", this.latitud);
		values.put("longitud", this.longitud);
		values.put("orden", this.orden);

		return values;
	}

	public int getIdGuiaSaberMasDetalle() {
		return idGuiaSaberMasDetalle;
	}

	public void setIdGuiaSaberMasDetalle(int idGuiaSaberMasDetalle) {
		this.idGuiaSaberMasDetalle = idGuiaSaberMasDetalle;
	}

	public int getIdGuiaSaberMas() {
		return idGuiaSaberMas;
	}

	public void setIdGuiaSaberMas(int idGuiaSaberMas) {
		this.idGuiaSaberMas = idGuiaSaberMas;
	}

	public long getFechaActualizacion() {
		return fechaActualizacion;
	}

	public void setFechaActualizacion(long fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
	}

	public int getActivo() {
		return activo;
	}

	public void setActivo(int activo) {
		this.activo = activo;
	}

	public String getTitulo_en() {
		return titulo_en;
	}

	public void setTitulo_en(String titulo_en) {
		this.titulo_en = titulo_en;
	}

	public String getTitulo_es() {
		return titulo_es;
	}

	public void setTitulo_es(String titulo_es) {
		this.titulo_es = titulo_es;
	}

	public String getTitulo_gl() {
		return titulo_gl;
	}

	public void setTitulo_gl(String titulo_gl) {
		this.titulo_gl = titulo_gl;
	}

	public String getDescripcion_en() {
		return descripcion_en;
	}

	public void setDescripcion_en(String descripcion_en) {
		this.descripcion_en = descripcion_en;
	}

	public String getDescripcion_es() {
		return descripcion_es;
	}

	public void setDescripcion_es(String descripcion_es) {
		this.descripcion_es = descripcion_es;
	}

	public String getDescripcion_gl() {
		return descripcion_gl;
	}

	public void setDescripcion_gl(String descripcion_gl) {
		this.descripcion_gl = descripcion_gl;
	}

	public double getLatitud() {
		return latitud;
	}

	public void setLatitud(double latitud) {
		this.latitud = latitud;
	}

	public double getLongitud() {
		return longitud;
	}

	public void setLongitud(double longitud) {
		this.longitud = longitud;
	}

	public int getOrden() {
		return orden;
	}

	public void setOrden(int orden) {
		this.orden = orden;
	}

	public GuiaSaberMasDetalle passToGuiaSaberMasDetalle() {
		GuiaSaberMasDetalle guiaSaberMasDetalle = new GuiaSaberMasDetalle();

		guiaSaberMasDetalle.setIdGuiaSaberMasDetalle(this.idGuiaSaberMasDetalle);
		guiaSaberMasDetalle.setIdGuiaSaberMas(this.idGuiaSaberMas);
		guiaSaberMasDetalle.setFechaActualizacion(this.fechaActualizacion);
		guiaSaberMasDetalle.setLatitud(this.latitud);
		guiaSaberMasDetalle.setLongitud(this.longitud);
		guiaSaberMasDetalle.setOrden(this.orden);

		// Values other than 1, such as 0, never call the setter, so the pojo keeps whatever active
		// state it starts with.
		if (this.getActivo() == 1) {
			guiaSaberMasDetalle.setActivo(true);
		}

		// Selects the title and description by the configured language code, which must not be
		// null because equals is called on it. The ENG code uses the en fields and the GAL code
		// uses the gl fields. Every other code, including Spanish and unknown codes, lands on the
		// es fields. For instance, an unknown code with a non-null titulo_es and a null titulo_en
		// yields the Spanish title.
		if (ConfigSingleton.getInstancia().getIdioma().equals(IdiomaEnum.ENG.getCodigo())) {
			guiaSaberMasDetalle.setTitulo(this.titulo_en);
			guiaSaberMasDetalle.setDescripcion(this.descripcion_en);
		} else if (ConfigSingleton.getInstancia().getIdioma().equals(IdiomaEnum.GAL.getCodigo())) {
			guiaSaberMasDetalle.setTitulo(this.titulo_gl);
			guiaSaberMasDetalle.setDescripcion(this.descripcion_gl);
		} else {
			guiaSaberMasDetalle.setTitulo(this.titulo_es);
			guiaSaberMasDetalle.setDescripcion(this.descripcion_es);
		}

		return guiaSaberMasDetalle;
	}

}
