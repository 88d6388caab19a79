/*
 * An administrator user that adds only equality by login to the inherited user; each constructor
 * passes its arguments straight to the parent.
 */
package model;

public class Administrateur extends Utilisateur{

	public Administrateur(String nom, String prenom) {
		super(nom, prenom);
	}
	
	public Administrateur(String nom, String prenom, String motDePasse) {
		super(nom, prenom, motDePasse);
	}
	
	public Administrateur(String nom, String prenom, String login, String motDePasse) {
		super(nom, prenom, login, motDePasse);
	}
	
	/**
	 * Administrators with the same login are equal; any other type is unequal, even if it has that
	 * login.
	 */
	public boolean equals(Object o) {
	    if (o instanceof Administrateur) {
	    	Administrateur a = (Administrateur) o;
	        return login.equals(a.getLogin());
	    }
	    else {
	    	 return false;
	    }
	}

}
