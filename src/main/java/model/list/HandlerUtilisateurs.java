/*
 * Builds the list of users (administrators, teachers, students) from an XML document through SAX
 * callbacks, and writes that list back to bin/data/Utilisateur.xml. startElement sets the balise
 * state and clears the field it selects, characters appends text to that field, and endElement
 * either adds a module to the current teacher or creates the user whose closing tag arrives from
 * the fields gathered so far. Teacher modules are looked up by label in the module list given to
 * the constructor. After parsing, the list can be edited with addListe and removeListe and saved
 * with updateDatabase.
 */
package model.list;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;

import model.Administrateur;
import model.Eleve;
import model.Enseignant;
import model.Module;
import model.Utilisateur;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class HandlerUtilisateurs extends DefaultHandler {

	/**
	 * Selects where character data goes: 0 means ignore it, and 1 to 5 mean nom, prenom, login,
	 * motDePasse and libelleModule. It is reset to 0 on every end tag, so whitespace between
	 * elements is not added to a field.
	 */
	private int balise=0;
	private String nom="", prenom="", login="", motDePasse="", libelleModule="";
	/**
	 * mod_enseignant collects the modules of the teacher being parsed and is recreated at each
	 * enseignant start tag. lModules is the list used to turn a module label back into a Module.
	 */
	private ArrayList<Module> mod_enseignant, lModules;
	private ArrayList<Utilisateur> liste;
	
	public HandlerUtilisateurs(ArrayList<Module> lModules)
	{
		this.lModules = lModules;
		this.liste=new ArrayList<Utilisateur>();
	}
	
	
	public void startElement (String uri, String localName,String qName, Attributes attributes) throws SAXException
	{
	    // Tags not matched here, such as administrateur, eleve or modules, leave balise unchanged.
	    // Each field is cleared when its own start tag opens.
	    switch(qName)
	    {
	    	case "nom":
	    		balise = 1;
	    		nom = "";
	    		break;
	    	case "prenom":
	    		balise = 2;
	    		prenom = "";
	    		break;
	    	case "login":
	    		balise = 3;
	    		login = "";
	    		break;
	    	case "motDePasse":
	    		balise = 4;
	    		motDePasse = "";
	    		break;
	    	case "enseignant":
	    		mod_enseignant = new ArrayList<Module>();
	    		break;
	    	case "module":
	    		balise = 5;
	    		libelleModule = "";
	    		break;
	    }
	}
	
	public void endElement(String uri, String localName, String qName) throws SAXException
    {
		// A module end tag turns the gathered label into a Module through HandlerModules.getModule
		// on lModules.
		if(balise == 5 && qName.equals("module"))
		{
			mod_enseignant.add(HandlerModules.getModule(libelleModule, lModules));
		}
		// Reset after every closing tag, so text that follows a closed element is not added to the
		// last field.
		balise = 0;
		if(qName.equals("administrateur"))
		{
			liste.add(new Administrateur(nom,prenom,login,motDePasse));
		}
		else if(qName.equals("enseignant"))
		{
			// The teacher receives a copy because mod_enseignant is cleared just below. Without
			// the copy, the new Enseignant would lose its modules.
			ArrayList<Module> lmod_tmp = new ArrayList<Module>();
			lmod_tmp.addAll(mod_enseignant);
			liste.add(new Enseignant(nom,prenom,login,motDePasse, lmod_tmp));
			mod_enseignant.clear();
		}
		else if(qName.equals("eleve"))
		{
			liste.add(new Eleve(nom,prenom,login,motDePasse));
		}
	}
	
	public void characters(char[] ch, int start, int length) throws SAXException
    {
		// SAX may split one text node across several calls, so each piece is appended to the
		// selected field rather than replacing it.
		String input=new String(ch,start,length);
		switch(balise)
	    {
	    	case 1:
	    		nom += input;
	    		break;
	    	case 2:
	    		prenom += input;
	    		break;
	    	case 3:
	    		login += input;
	    		break;
	    	case 4:
	    		motDePasse += input;
	    		break;
	    	case 5:
	    		libelleModule += input;
	    		break;

	    }
	}

	public void setListe(ArrayList<Utilisateur> liste) {
		this.liste = liste;
	}


	public ArrayList<Utilisateur> getListe() {
		return liste;
	}
	
	/**
	 * Returns a new list that holds only the Eleve entries, in the same order as in liste.
	 */
	public ArrayList<Eleve> getListeEleves()
	{
		ArrayList<Eleve> liste_eleves = new ArrayList<Eleve>();
		for(int i=0; i<liste.size(); i++)
		{
			if(liste.get(i) instanceof Eleve)
				liste_eleves.add((Eleve)liste.get(i));
		}
		return liste_eleves;
	}

	
	public void addListe(Utilisateur u) {
		liste.add(u);
	}
	
	public void removeListe(Utilisateur u) {
		liste.remove(u);
	}
	
	/**
	 * Scans liste in order and stops right after reading a login equal to the one sought, so i
	 * ends one past the match. For example, with logins ["a","b"] and "b", the scan reads "a"
	 * (i=1), then "b" (i=2), and returns index 1. An empty list or a login that is not present
	 * returns null.
	 */
	public static Utilisateur getUtilisateur(String login, ArrayList<Utilisateur> liste)
	{
		int i=0;
		String tmp="";
		while(!tmp.equals(login) && i<liste.size())
		{
			tmp = liste.get(i).getLogin();
			i++;
		}
		if(i>0 && tmp.equals(login))
		{
			return liste.get(i-1);
		}
		else
			return null;
	}
	
	/**
	 * Rewrites the whole file from liste. The try-with-resources closes the writer, and an
	 * IOException is only reported on the console. The path is relative to the working directory.
	 */
	public void updateDatabase()
	{
		try(Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("bin/data/Utilisateur.xml"),"utf-8")))
		{
			writer.write("<?xml version=\"1.0\"?>\n");
			// Each write helper ends with "\n\t", so the next user element starts indented.
			writer.write("<utilisateurs>\n\t");
			for(int i=0; i<liste.size(); i++)
			{
				Utilisateur u = liste.get(i);
				// Dispatch uses the runtime type, and anything that is neither Administrateur nor
				// Enseignant is cast to Eleve.
				if(u instanceof Administrateur)
					writeAdministrateur(writer, (Administrateur)u);
				else if(u instanceof Enseignant)
					writeEnseignant(writer, (Enseignant)u);
				else
					writeEleve(writer, (Eleve)u);
			}
			writer.write("\n</utilisateurs>");
		}
		catch(IOException except){System.out.println("Error: Database update failed.");}
	}
	
	/**
	 * The element names match the ones startElement and endElement read, so the file written here
	 * can be parsed again.
	 */
	private void writeAdministrateur(Writer writer, Administrateur admin) throws IOException
	{
		writer.write("<administrateur>\n\t\t");
		writer.write("<nom>" + echapper(admin.getNom()) + "</nom>\n\t\t");
		writer.write("<prenom>" + echapper(admin.getPrenom()) + "</prenom>\n\t\t");
		writer.write("<login>" + echapper(admin.getLogin()) + "</login>\n\t\t");
		writer.write("<motDePasse>" + echapper(admin.getMotDePasse()) + "</motDePasse>\n\t");
		writer.write("</administrateur>\n\t");
	}
	private void writeEnseignant(Writer writer, Enseignant enseignant) throws IOException
	{
		writer.write("<enseignant>\n\t\t");
		writer.write("<nom>" + echapper(enseignant.getNom()) + "</nom>\n\t\t");
		writer.write("<prenom>" + echapper(enseignant.getPrenom()) + "</prenom>\n\t\t");
		writer.write("<login>" + echapper(enseignant.getLogin()) + "</login>\n\t\t");
		writer.write("<motDePasse>" + echapper(enseignant.getMotDePasse()) + "</motDePasse>\n\t\t");
		writer.write("<modules>\n\t\t\t");
		// Modules are written only by label, which endElement later resolves through
		// HandlerModules.getModule.
		for(int i=0; i<enseignant.getListeModules().size(); i++)
		{
			writer.write("<module>" + echapper(enseignant.getListeModules().get(i).getLibelle()) + "</module>\n\t\t\t");
		}
		writer.write("\n\t\t</modules>\n\t");
		writer.write("</enseignant>\n\t");
	}
	private void writeEleve(Writer writer, Eleve eleve) throws IOException
	{
		writer.write("<eleve>\n\t\t");
		writer.write("<nom>" + echapper(eleve.getNom()) + "</nom>\n\t\t");
		writer.write("<prenom>" + echapper(eleve.getPrenom()) + "</prenom>\n\t\t");
		writer.write("<login>" + echapper(eleve.getLogin()) + "</login>\n\t\t");
		writer.write("<motDePasse>" + echapper(eleve.getMotDePasse()) + "</motDePasse>\n\t\t");
		writer.write("</eleve>\n\t");
	}
	/**
	 * Escapes the five XML special characters, e.g. "a<b" becomes "a&lt;b". Null is returned as
	 * null, which the callers' string concatenation writes as "null". The other handlers use it
	 * too.
	 */
	static String echapper(String s)
	{
		if(s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for(int i=0; i<s.length(); i++)
		{
			char c = s.charAt(i);
			switch(c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
