/*
 * Maps one image row of a "saber más" guide detail between the local database and the app's pojo.
 * The field constructor or a Cursor row fills the three fields, toContentValues writes them back
 * as column values, and passToGuiaSaberMasDetalleImagen copies them into a
 * GuiaSaberMasDetalleImagen.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.pojos.GuiaSaberMasDetalleImagen;

/**
 * Pojo VO de guia saber mas detalle imagen para BD
 */
public class GuiaSaberMasDetalleImagenVO {

	private int idGuiaSaberMasDetalleImagen;
	/**
	 * Id of the "saber más" detail this image belongs to, kept in column
	 * id_guia_saber_mas_detalle.
	 */
	private int idGuiaSaberMasDetalle;
	private String urlImagen;

	public GuiaSaberMasDetalleImagenVO() {

	}

	public GuiaSaberMasDetalleImagenVO(int idGuiaSaberMasDetalleImagen, int idGuiaSaberMasDetalle, String urlImagen) {
		this.idGuiaSaberMasDetalleImagen = idGuiaSaberMasDetalleImagen;
		this.idGuiaSaberMasDetalle = idGuiaSaberMasDetalle;
		this.urlImagen = urlImagen;
	}

	/**
	 * Reads the row the cursor is positioned on, so the cursor must already be moved onto a row.
	 * The column names are the same keys toContentValues uses, which lets a stored image read back
	 * with identical values.
	 */
	public GuiaSaberMasDetalleImagenVO(Cursor cursor) {
		this.idGuiaSaberMasDetalleImagen = cursor
				.getInt(cursor.getColumnIndex("id_guia_saber_mas_detalle_imagen"));
		this.idGuiaSaberMasDetalle = cursor.getInt(cursor.getColumnIndex("id_guia_saber_mas_detalle"));
		this.urlImagen = cursor.getString(cursor.getColumnIndex("url_imagen"));
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("id_guia_saber_mas_detalle_imagen", this.idGuiaSaberMasDetalleImagen);
		values.put("id_guia_saber_mas_detalle", this.idGuiaSaberMasDetalle);
		values.put("url_imagen", this.urlImagen);

		return values;
	}

	public int getIdGuiaSaberMasDetalleImagen() {
		return idGuiaSaberMasDetalleImagen;
	}

	public void setIdGuiaSaberMasDetalleImagen(int idGuiaSaberMasDetalleImagen) {
		this.idGuiaSaberMasDetalleImagen = idGuiaSaberMasDetalleImagen;
	}

	public int getIdGuiaSaberMasDetalle() {
		return idGuiaSaberMasDetalle;
	}

	public void setIdGuiaSaberMasDetalle(int idGuiaSaberMasDetalle) {
		this.idGuiaSaberMasDetalle = idGuiaSaberMasDetalle;
	}

	public String getUrlImagen() {
		return urlImagen;
	}

	public void setUrlImagen(String urlImagen) {
		this.urlImagen = urlImagen;
	}

	/**
	 * A plain field-by-field copy; the image URL passes through as stored, with no language
	 * handling.
	 */
	public GuiaSaberMasDetalleImagen passToGuiaSaberMasDetalleImagen() {
		GuiaSaberMasDetalleImagen guiaSaberMasDetalleImagen = new GuiaSaberMasDetalleImagen();

		guiaSaberMasDetalleImagen.setIdGuiaSaberMasDetalleImagen(this.idGuiaSaberMasDetalleImagen);
		guiaSaberMasDetalleImagen.setIdGuiaSaberMasDetalle(this.idGuiaSaberMasDetalle);
		guiaSaberMasDetalleImagen.setUrlImagen(this.urlImagen);

		return guiaSaberMasDetalleImagen;
	}

}
