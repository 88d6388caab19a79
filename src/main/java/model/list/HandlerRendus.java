package model.list;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.Eleve;
import model.Rendu;
import model.Reponse;
import model.Session;
import model.Utilisateur;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Manipulation de rendus sur la base de donnees XML
 */
public class HandlerRendus extends DefaultHandler {
	/**
	 * The same pattern is used to read and to write dates, so saved files parse back.
	 * SimpleDateFormat is not thread-safe, so each handler keeps its own instance.
	 */
	private final DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

	/**
	 * balise {0: Rien, 1: dateRendu, 2: eleve, 3: session, 4: reponse}
	 */
	private int balise = 0;

	/**
	 * Text of the element being read. The parser may split it across several characters calls
	 * (around &amp; in a login for instance), so each call reads the text received so far.
	 */
	private String texte = "";

	// Attributs temporaires
	private Date dateRendu;

	// Objets temporaires
	private Eleve eleve;
	private Session session;
	private ArrayList<Reponse> reponsesChoisies;
	private ArrayList<Utilisateur> lUtil;
	private ArrayList<Session> lSess;
	private ArrayList<Rendu> liste;

	public HandlerRendus(ArrayList<Utilisateur> lUtil, ArrayList<Session> lSess) {
		super();
		this.lUtil = lUtil;
		this.lSess = lSess;
		reponsesChoisies = new ArrayList<Reponse>();
		liste = new ArrayList<Rendu>();
	}

	/**
	 * Recois la notification du debut d'un element.
	 *
	 * @param uri          l'URI de l'espace de nommage local
	 * @param localName    le nom local (sans le prefixe), ou la chaine vide si
	 *                     la gestion des espaces de nommage n'est pas activee
	 * @param qName        le nom qualifie (avec le prefixe), ou la chaine vide si
	 *                     les qualificatifs ne sont pas selectionnes
	 * @param attributes   les attributs attaches a l'element. Si aucun attribut,
	 *                     il s'agit d'un objet Attributes vide
	 * @exception SAXException si une exception quelconque survient
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Only these leaf elements set balise. <rendu> itself only triggers building the Rendu in
		// endElement.
		texte = "";
		if (qName.equals("dateRendu"))
			balise = 1;
		 else if (qName.equals("eleve"))
			balise = 2;
		 else if (qName.equals("session"))
			balise = 3;
		 else if (qName.equals("reponse"))
			balise = 4;

	}

	/**
	 * Reception de donnees textuelles.
	 *
	 * @param ch le tableau de caracteres
	 * @param start l'indice de depart
	 * @param length le nombre de caracteres a lire
	 * @exception SAXException si une exception quelconque survient
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		String input = texte += new String(ch, start, length);
		try {
			switch (balise) {
				case 1: // Date
					dateRendu = dateFormat.parse(input);
					break;

				case 2: // Eleve
					// The cast requires the login to belong to an Eleve, otherwise a
					// ClassCastException is raised.
					eleve = (Eleve) HandlerUtilisateurs.getUtilisateur(input, lUtil);
					break;

				case 3: // Session
					// Sessions are looked up by id in lSess, so sessions must be loaded before
					// rendus.
					session = HandlerSessions.getSession(Integer.parseInt(input), lSess);
					break;

				case 4: // Reponse
					// Responses are resolved through the current session's QCM, so <session> must
					// precede <reponse> inside a rendu. writeRendu keeps that order.
					reponsesChoisies.add(session.getQcm().getReponse(Integer.parseInt(input)));
					break;
			}
		} catch (ParseException e) {
			// Parse errors become SAXExceptions so the whole parse stops with a readable message.
			throw new SAXException("Dates must be in dd-MM-yyyy form.");
		} catch (NumberFormatException e) {
			throw new SAXException("Expected integer inside of element.");
		}
	}

	/**
	 * Recois la notification de la fin de l'element.
	 *
	 * @param uri l'URI de l'espace de nommage local
	 * @param localName le nom local (sans le prefixe), ou la chaine vide si la
	 *                  gestion des espaces de nommage n'est pas activee
	 * @param qName le nom qualifie (avec le prefixe), ou la chaine vide si
	 *              la gestion des espaces de nommage n'est pas activee
	 * @exception SAXException si une exception quelconque survient
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		switch (qName) {
			case "dateRendu":
			case "eleve":
			case "session":
			case "reponse":
				// Closing a leaf resets balise so that whitespace between elements is not parsed
				// as data.
				balise = 0;
				break;

			case "rendu":
				liste.add(new Rendu(dateRendu, eleve, session, reponsesChoisies));
				// A new list is allocated rather than cleared, so later responses never go into
				// the list held by the previous Rendu.
				reponsesChoisies = new ArrayList<Reponse>();	// Nouvelle liste pour le rendu suivant
				break;

		}
	}

	/**
	 * @return la liste des rendus de session par les eleves inscrits dans le document
	 */
	public ArrayList<Rendu> getListe() {
		// This returns the live list, which updateDatabase persists.
		return liste;
	}

	/**
	 * Retourne une sous liste contenant tous les rendus liees a la session recue.
	 *
	 * @param lRendu La liste des rendus a filtrer
	 * @param s La session recherchee
	 * @return La sous liste des rendus de la session s
	 */
	public static ArrayList<Rendu> getFromSession(Session s, ArrayList<Rendu> lRendu) {
		ArrayList<Rendu> res = new ArrayList<>();
		for (int i = 0; i < lRendu.size(); i++)
			if (lRendu.get(i).getSession().equals(s))
				res.add(lRendu.get(i));
		return res;
	}

	/**
	 * Retourne une sous liste contenant tous les rendus liees a la session recue et eleve recu.
	 *
	 * @param lRendu La liste des rendus a filtrer
	 * @param s La session recherchee
	 * @param e L'eleve recherche
	 * @return La sous liste des rendus de la session s et eleve e
	 */
	public static ArrayList<Rendu> getListeForEleve(Session s, Eleve e, ArrayList<Rendu> lRendu) {
		ArrayList<Rendu> res = new ArrayList<>();
		for (int i = 0; i < lRendu.size(); i++)
			if (lRendu.get(i).getSession().equals(s) && lRendu.get(i).getEleve().equals(e))
				res.add(lRendu.get(i));
		return res;
	}

	/**
	 * Compte le nombre de fois ou la session a ete repondue par l'eleve e. Les rendus
	 * transmis sont filtrees par s et e avant la comptabilisation.
	 *
	 * @param lRendu La liste des rendus a filtrer
	 * @param s La session recherchee
	 * @param e L'eleve recherche
	 * @return Nombre de fois ou la session a ete repondue par l'eleve e
	 */
	public static int getTimesAnswered(Session s, Eleve e, ArrayList<Rendu> lRendu) {
		// This gives the same count as the size of getListeForEleve, without building the list.
		int count = 0;
		for (int i = 0; i < lRendu.size(); i++)
			if (lRendu.get(i).getSession().equals(s) && lRendu.get(i).getEleve().equals(e))
				count++;
		return count;
	}

	/**
	 * Mets a jour la base de donnees avec les nouveaux objets
	 * de la liste.
	 */
	public void updateDatabase() {
		// The whole file is overwritten. A failure is only printed.
		try (Writer writer = new BufferedWriter(new OutputStreamWriter(
			new FileOutputStream("bin/data/Rendu.xml"), "utf-8"))) {
			writer.write("<?xml version=\"1.0\"?>\n");
			writer.write("<rendus>\n\t");
			for (int i = 0; i < liste.size(); i++)
				writeRendu(writer, liste.get(i));
			writer.write("\n</rendus>");
		} catch (IOException ex) {
			System.out.println("Error: Database update failed.");
		}
	}

	private void writeRendu(Writer w, Rendu r) throws IOException {
		w.write("<rendu>\n\t\t");
		w.write("<dateRendu>" + dateFormat.format(r.getDateRendu()) + "</dateRendu>\n\t\t");
		w.write("<eleve>" + HandlerUtilisateurs.echapper(r.getEleve().getLogin()) + "</eleve>\n\t\t");
		// The session is stored by id and the responses by their ids. On reload they are resolved
		// again through lSess and the session's QCM.
		w.write("<session>" + Integer.toString(r.getSession().getId()) + "</session>\n\t\t");
		for (int i = 0; i < r.getReponsesChoisies().size(); i++)
			w.write("<reponse>" + Integer.toString(r.getReponsesChoisies().get(i).getId()) + "</reponse>\n\t\t");
		w.write("\n\t</rendu>\n\t");
	}
}
