/*
 * Maps one image row of a guide detail between the local database and the app's pojo. The field
 * constructor or a Cursor row fills the three fields, toContentValues turns them back into column
 * values, and passToGuiaDetalleImagen copies them into a GuiaDetalleImagen.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.pojos.GuiaDetalleImagen;

/**
 * Pojo VO de guia detalle imagen para BD
 */
public class GuiaDetalleImagenVO {

	private int idGuiaDetalleImagen;
	/**
	 * Id of the guide detail this image belongs to, kept in column id_guia_detalle.
	 */
	private int idGuiaDetalle;
	private String urlImagen;

	public GuiaDetalleImagenVO() {

	}

	public GuiaDetalleImagenVO(int idGuiaDetalleImagen, int idGuiaDetalle, String urlImagen) {
		this.idGuiaDetalleImagen = idGuiaDetalleImagen;
		this.idGuiaDetalle = idGuiaDetalle;
		this.urlImagen = urlImagen;
	}

	/**
	 * Reads the row the cursor currently points at, so the cursor must already be moved onto a
	 * row. Each column name here must match a key written by toContentValues, so that a saved row
	 * reads back unchanged.
	 */
	public GuiaDetalleImagenVO(Cursor cursor) {
		this.idGuiaDetalleImagen = cursor.getInt(cursor.getColumnIndex("id_guia_detalle_imagen"));
		this.idGuiaDetalle = cursor.getInt(cursor.getColumnIndex("id_guia_detalle"));
		this.urlImagen = cursor.getString(cursor.getColumnIndex("url_imagen"));
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("id_guia_detalle_imagen", this.idGuiaDetalleImagen);
		values.put("id_guia_detalle", this.idGuiaDetalle);
		values.put("url_imagen", this.urlImagen);

		return values;
	}

	public int getIdGuiaDetalleImagen() {
		return idGuiaDetalleImagen;
	}

	public void setIdGuiaDetalleImagen(int idGuiaDetalleImagen) {
		this.idGuiaDetalleImagen = idGuiaDetalleImagen;
	}

	public int getIdGuiaDetalle() {
		return idGuiaDetalle;
	}

	public void setIdGuiaDetalle(int idGuiaDetalle) {
		this.idGuiaDetalle = idGuiaDetalle;
	}

	public String getUrlImagen() {
		return urlImagen;
	}

	public void setUrlImagen(String urlImagen) {
		this.urlImagen = urlImagen;
	}

	/**
	 * Copies all three fields unchanged; unlike the detail rows, an image involves no language
	 * choice.
	 */
	public GuiaDetalleImagen passToGuiaDetalleImagen() {
		GuiaDetalleImagen guiaDetalleImagen = new GuiaDetalleImagen();

		guiaDetalleImagen.setIdGuiaDetalleImagen(this.idGuiaDetalleImagen);
		guiaDetalleImagen.setIdGuiaDetalle(this.idGuiaDetalle);
		guiaDetalleImagen.setUrlImagen(this.urlImagen);

		return guiaDetalleImagen;
	}

}
