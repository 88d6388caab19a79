package model;

import java.util.ArrayList;

public class Promotion {

	private String libelle;
	/**
	 * The list given to the constructor is kept, not copied; getListeEleves returns it.
	 */
	private ArrayList<Eleve> listeEleves;
	
	public Promotion(String libelle, ArrayList<Eleve> listeEleves) {
		this.libelle = libelle;
		this.listeEleves = listeEleves;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public ArrayList<Eleve> getListeEleves() {
		return listeEleves;
	}

}
