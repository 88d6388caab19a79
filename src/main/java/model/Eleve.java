/*
 * A student user with a list of completed modules that every constructor starts empty. Two
 * students are equal when their logins match.
 */
package model;

import java.util.ArrayList;

public class Eleve extends Utilisateur{
	
	private ArrayList<Module> modulesCompletes;
	
	public Eleve(String nom, String prenom) {
		super(nom, prenom);
		modulesCompletes = new ArrayList<Module>();
	}
	
	public Eleve(String nom, String prenom, String motDePasse) {
		super(nom, prenom, motDePasse);
		modulesCompletes = new ArrayList<Module>();
	}
	
	public Eleve(String nom, String prenom, String login, String motDePasse) {
		super(nom, prenom, login, motDePasse);
		modulesCompletes = new ArrayList<Module>();
	}

	/**
	 * Returns the held list itself, so a caller's changes to it change this student.
	 */
	public ArrayList<Module> getModulesCompletes() {
		return modulesCompletes;
	}

	public void setModulesCompletes(ArrayList<Module> modulesCompletes) {
		this.modulesCompletes = modulesCompletes;
	}
	
	/**
	 * Anything that is not a student is unequal, even if it has the same login.
	 */
	public boolean equals(Object o) {
	    if (o instanceof Eleve) {
	    	Eleve e = (Eleve) o;
	        return login.equals(e.getLogin());
	    }
	    else {
	    	 return false;
	    }
	}
	

}
