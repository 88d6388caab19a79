/*
 * A teacher user that holds the list of modules it teaches. Each constructor keeps the list it is
 * given as is, and two teachers are equal when their logins match.
 */
package model;

import java.util.ArrayList;

public class Enseignant extends Utilisateur{
	
	private ArrayList<Module> ListeModules;
	
	public Enseignant(String nom, String prenom, ArrayList<Module> ModulesEnseignes) {
		super(nom, prenom);
		// Stores the caller's list by reference, so later changes made on either side show in
		// both.
		ListeModules = ModulesEnseignes;
	}
	
	public Enseignant(String nom, String prenom, String motDePasse, ArrayList<Module> ModulesEnseignes) {
		super(nom, prenom, motDePasse);
		ListeModules = ModulesEnseignes;
	}
	
	public Enseignant(String nom, String prenom, String login, String motDePasse, ArrayList<Module> ModulesEnseignes) {
		super(nom, prenom, login, motDePasse);
		ListeModules = ModulesEnseignes;
	}

	public ArrayList<Module> getListeModules() {
		return ListeModules;
	}

	public void setListeModules(ArrayList<Module> ListeModules) {
		this.ListeModules = ListeModules;
	}
	
	/**
	 * Anything that is not a teacher is unequal.
	 */
	public boolean equals(Object o) {
	    if (o instanceof Enseignant) {
	    	Enseignant e = (Enseignant) o;
	        return login.equals(e.getLogin());
	    }
	    else {
	    	 return false;
	    }
	}

}
