/*
 * A SAX handler that rebuilds promotions from XML and can write them back to the promotion data
 * file. startElement marks which text is open, characters appends it, and endElement turns each
 * finished eleve into a student found by login and each finished promotion into a Promotion.
 */
package model.list;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;

import model.Eleve;
import model.Promotion;
import model.Utilisateur;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class HandlerPromotions extends DefaultHandler {
	/**
	 * Open text: 1 libelle, 2 eleve login, 0 none. It is reset at every closing tag, so whitespace
	 * between tags is not captured.
	 */
	private int balise = 0;
	/**
	 * The parser may split a text across several characters calls (around &amp; for instance), so
	 * the chunks are appended; a student is looked up once the login is complete.
	 */
	private String libelle, login;
	private ArrayList<Promotion> liste;
	private ArrayList<Eleve> listeEleves;
	private ArrayList<Utilisateur> lUtil;	//Utilisateurs connus, pour retrouver les eleves par login
	
	public HandlerPromotions(ArrayList<Utilisateur> lUtil) {
		this.lUtil = lUtil;
		liste = new ArrayList<Promotion>();
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		switch (qName){
		case "promotion" :
			listeEleves = new ArrayList<Eleve>();
			break;
		case "libelle" :
			balise = 1;
			libelle = "";
			break;
		case "eleve" :
			balise = 2;
			login = "";
			break;
		}

	}
	
	
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		balise = 0;
		if(qName.equals("eleve")) {
			// The found user is cast to Eleve, so a login that belongs to another kind of user
			// throws ClassCastException.
			listeEleves.add((Eleve) HandlerUtilisateurs.getUtilisateur(login, lUtil));
		}
		if(qName.equals("promotion")) {
			// Copies the students so that the clear below does not empty the list given to the new
			// Promotion.
			ArrayList<Eleve> lelv_tmp = new ArrayList<Eleve>();
			lelv_tmp.addAll(listeEleves);
			liste.add(new Promotion(libelle, lelv_tmp));
			listeEleves.clear();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		String input = new String(ch, start, length);
		switch (balise) {
		case 1 :
			// libelle is reset only by a libelle tag, so a promotion without its own libelle tag
			// takes the previous one's.
			libelle += input;
			break;
		case 2 :
			login += input;
			break;
		}
	}
	
	public ArrayList<Promotion> getListe(){
		return  this.liste;
	}
	
	public void addListe(Promotion p) {
		this.liste.add(p);
	}
	
	/**
	 * Linear search that returns the first promotion with this libelle, or null; i ends one past
	 * the match. For example, "B" in [A, B, C] stops at i = 2 and returns index 1. The i > 0 test
	 * stops an empty libelle from matching an empty list.
	 */
	public static Promotion getPromotion(String libelle, ArrayList<Promotion> liste) {
    	int i = 0;
    	String tmp = "";
    	while(!tmp.equals(libelle) && i<liste.size()) {
    		tmp = liste.get(i).getLibelle();
    		i++;
    	}
    	if (i > 0 && tmp.equals(libelle)) {
    		return liste.get(i-1);
    	} else {
    		return null;
    	}
    }
	
	/**
	 * Overwrites the promotion file in UTF-8 with every promotion; an I/O error only prints a
	 * message.
	 */
	public void updateDatabase() {
		try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("bin/data/Promotion.xml"), "utf-8"))) {
			writer.write("<?xml version=\"1.0\"?>\n");
			writer.write("<promotions>\n\t");
			for(int i = 0; i < liste.size(); i++) {
				writePromotion(writer, liste.get(i));
			}
			writer.write("\n</promotions>");
		} catch (IOException e) {
			System.out.println("Error: Database update failed.");
		}
	}
	
	private void writePromotion(Writer w, Promotion p) throws IOException{
		w.write("<promotion>\n\t\t");
		w.write("<libelle>"+HandlerUtilisateurs.echapper(p.getLibelle())+"</libelle>\n\t\t");
		if (!p.getListeEleves().isEmpty()) {
			for (int i = 0; i < p.getListeEleves().size(); i++) {
				w.write("<eleve>"+HandlerUtilisateurs.echapper(p.getListeEleves().get(i).getLogin())+"</eleve>\n\t\t\t");
			}
			
		}
		w.write("\n\t</promotion>\n\t");
	}

}
