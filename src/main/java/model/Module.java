/*
 * A course module named by its libelle, with a syllabus text and a list of parent modules. The
 * two-argument constructor starts that list empty, and equality compares libelles only.
 */
package model;

import java.util.ArrayList;

public class Module {

	private String libelle;
	private String syllabus;
	/**
	 * Parent modules; HandlerModules fills this from module_pere names once the whole file has
	 * been read.
	 */
	private ArrayList<Module> pere;
	
	public Module(String libelle, String syllabus, ArrayList<Module> pere) {
		this.libelle = libelle;
		this.syllabus = syllabus;
		this.pere = pere;
	}
	
	public Module(String libelle, String syllabus) {
		this.libelle = libelle;
		this.syllabus = syllabus;
		this.pere = new ArrayList<Module>();
	}
	
	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public String getSyllabus() {
		return syllabus;
	}

	public void setSyllabus(String syllabus) {
		this.syllabus = syllabus;
	}
	
	public ArrayList<Module> getPere() {
		return this.pere;
	}
	
	public void setPere(ArrayList<Module> pere) {
		this.pere = pere;
	}
	
	/**
	 * Two modules with the same libelle are equal, whatever their syllabus or parents.
	 */
	public boolean equals(Object o) {
	    if (o instanceof Module) {
	    	Module m = (Module) o;
	        return libelle.equals(m.getLibelle());
	    }
	    else {
	    	 return false;
	    }
	}

}
