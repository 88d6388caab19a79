/*
 * Holds a question's label and its answers; the list given to the constructor is kept and returned
 * by getReponses, not copied.
 */
package model;

import java.util.ArrayList;

public class Question {

	private String libelle;
	private ArrayList<Reponse> reponses;
	
	public Question(String libelle, ArrayList<Reponse> reponses) {
		this.libelle = libelle;
		this.reponses = reponses;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public ArrayList<Reponse> getReponses() {
		return reponses;
	}

}
